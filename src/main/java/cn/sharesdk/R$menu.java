/*
 * Holds the one menu handle, activity_main, at 2131427328.
 */
package cn.sharesdk;

public final class R$menu {
    public static final int activity_main = 2131427328;
}
