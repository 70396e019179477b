/*
 * Holds the one raw resource handle, overproof, at 2131034112.
 */
package cn.sharesdk;

public final class R$raw {
    public static final int overproof = 2131034112;
}
