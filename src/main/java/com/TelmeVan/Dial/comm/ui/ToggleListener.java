/*
 * Callback that a SwitchMenu invokes with its new checked state after each click.
 */
package com.TelmeVan.Dial.comm.ui;

public interface ToggleListener {
    public void onToggled(boolean checked);
}
