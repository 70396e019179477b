/*
 * Holds six animation handles, consecutive from 2130968576 (buttom_trans_in) to 2130968581
 * (out_top_bottom) in listing order.
 */
package cn.sharesdk;

public final class R$anim {
    public static final int buttom_trans_in = 2130968576;
    public static final int buttom_trans_out = 2130968577;
    public static final int in = 2130968578;
    public static final int in_top_bottom = 2130968579;
    public static final int out = 2130968580;
    public static final int out_top_bottom = 2130968581;
}
