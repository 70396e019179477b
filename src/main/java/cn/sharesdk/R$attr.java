/*
 * Declares six custom attribute handles, text to textColor at 2130771968 to 2130771973, which
 * R$styleable.Cubey lists in that same numeric order.
 */
package cn.sharesdk;

public final class R$attr {
    public static final int imagesrc = 2130771971;
    public static final int ischecked = 2130771969;
    public static final int preferencekey = 2130771970;
    public static final int text = 2130771968;
    public static final int textColor = 2130771973;
    public static final int textsize = 2130771972;
}
