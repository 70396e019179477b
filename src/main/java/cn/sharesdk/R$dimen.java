/*
 * Holds the one dimension handle, key_height, at 2131230720.
 */
package cn.sharesdk;

public final class R$dimen {
    public static final int key_height = 2131230720;
}
