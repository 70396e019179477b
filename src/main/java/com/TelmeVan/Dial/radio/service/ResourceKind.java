/*
 * Three resource kinds; ResourceMapper maps each constant by name to its lookup table.
 */
package com.TelmeVan.Dial.radio.service;

public enum ResourceKind 
{
	ResA,
	ResB,
	ResC
}
