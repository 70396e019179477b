/*
 * Gives positions in Cubey, and each Cubey_ constant indexes its attribute this way. For example,
 * Cubey_textsize is 4, and Cubey[4] is 2130771972, the value of R$attr.textsize.
 */
package cn.sharesdk;

public final class R$styleable {
    public static final int Cubey_imagesrc = 3;
    public static final int Cubey_ischecked = 1;
    public static final int Cubey_preferencekey = 2;
    public static final int Cubey_text = 0;
    public static final int Cubey_textColor = 5;
    public static final int Cubey_textsize = 4;
    public static final int[] Cubey = {2130771968, 2130771969, 2130771970, 2130771971, 2130771972, 2130771973};
}
