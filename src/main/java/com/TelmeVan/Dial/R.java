package com.TelmeVan.Dial;

public final class R {
}
