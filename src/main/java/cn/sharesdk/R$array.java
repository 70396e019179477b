/*
 * Holds three array handles whose numbers run auth, unauth, close_deley_key, not in listing order.
 */
package cn.sharesdk;

public final class R$array {
    public static final int auth = 2131296256;
    public static final int close_deley_key = 2131296258;
    public static final int unauth = 2131296257;
}
