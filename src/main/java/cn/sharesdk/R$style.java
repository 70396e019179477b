/*
 * Maps each style name to its int handle; the 17 handles span 2131361792 (AppTheme) to 2131361808
 * (anim_view) in an order unrelated to the listing.
 */
package cn.sharesdk;

public final class R$style {
    public static final int AppTheme = 2131361792;
    /**
     * MyDialogStyle 2131361803 and MyDialogStyle2 2131361804 are adjacent but distinct styles.
     */
    public static final int MyDialogStyle = 2131361803;
    public static final int MyDialogStyle2 = 2131361804;
    public static final int ThemeActivity = 2131361798;
    public static final int Transparent = 2131361801;
    public static final int anim_view = 2131361808;
    public static final int contact_list_style1 = 2131361796;
    public static final int contact_list_style2 = 2131361797;
    public static final int contacts_item_title = 2131361793;
    public static final int conteacts_item_phone = 2131361794;
    /**
     * dialogWindowAnimtop_trans is 2131361805 and dialogWindowAnimbuttom_trans 2131361806, so the
     * entry listed first holds the higher number.
     */
    public static final int dialogWindowAnimbuttom_trans = 2131361806;
    public static final int dialogWindowAnimtop_trans = 2131361805;
    public static final int list_item_cell_seperator_layout = 2131361800;
    public static final int list_item_seperator_layout = 2131361799;
    public static final int titlebar_text = 2131361795;
    public static final int transparentFrameWindowStyle = 2131361802;
    public static final int update_dialog = 2131361807;
}
