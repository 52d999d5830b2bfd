/*
 * Mirrors entries of the generated R class as static int constants. Top-level fields are styles,
 * and the nested holders split the other entries by resource kind. Several kinds have two or three
 * holders whose entries overlap; overlapping names read the same R field and so hold the same
 * value. Every alias keeps the exact name of the R field it reads. The values are resource ids to
 * be resolved through Resources or a Context, not colours, sizes or text themselves.
 */
package app.config;

import com.tencent.wifiexplore.R;

/**
 * Alias table onto the app's R: the UI kit reaches its resources under these names.
 * The direct ints are the text-appearance styles that ThemeResourceIndex imports statically.
 */
public final class ResourceIds {

    /**
     * Never instantiated: the class only holds constants, and each nested holder closes its
     * constructor the same way.
     */
    private ResourceIds() {
    }

    /**
     * The only top-level alias without the tmps_ prefix. It reads R.style.F_Input_Normal, a
     * different style from tmps_F_Input_Disable further down.
     */
    public static final int F_Input_Normal = R.style.F_Input_Normal;
    /**
     * Entries run in ASCII order of their names, uppercase before lowercase, which is why
     * tmps_F_accelerate_list_normal comes after the Toolbar styles. Adding new entries in the same
     * order keeps them easy to find.
     */
    public static final int tmps_F_A_Showcase_SubTitle_Blue = R.style.tmps_F_A_Showcase_SubTitle_Blue;
    public static final int tmps_F_A_Showcase_SubTitle_Green = R.style.tmps_F_A_Showcase_SubTitle_Green;
    public static final int tmps_F_A_Showcase_SubTitle_Normal = R.style.tmps_F_A_Showcase_SubTitle_Normal;
    public static final int tmps_F_A_Showcase_SubTitle_Red = R.style.tmps_F_A_Showcase_SubTitle_Red;
    public static final int tmps_F_A_Showcase_Title = R.style.tmps_F_A_Showcase_Title;
    /**
     * Tips and Tips_Pressed are separate styles. Nothing in this table links a state to its pair,
     * so the caller chooses which one to apply.
     */
    public static final int tmps_F_B_Infobar = R.style.tmps_F_B_Infobar;
    public static final int tmps_F_B_Infobar_Tips = R.style.tmps_F_B_Infobar_Tips;
    public static final int tmps_F_B_Infobar_Tips_Pressed = R.style.tmps_F_B_Infobar_Tips_Pressed;
    public static final int tmps_F_B_Showcase_Subtitle = R.style.tmps_F_B_Showcase_Subtitle;
    public static final int tmps_F_B_Showcase_Title_Danger = R.style.tmps_F_B_Showcase_Title_Danger;
    public static final int tmps_F_B_Showcase_Title_Normal = R.style.tmps_F_B_Showcase_Title_Normal;
    public static final int tmps_F_B_Showcase_Title_Warning = R.style.tmps_F_B_Showcase_Title_Warning;
    public static final int tmps_F_B_Tabbar_Normal = R.style.tmps_F_B_Tabbar_Normal;
    public static final int tmps_F_B_Tabbar_Pressed = R.style.tmps_F_B_Tabbar_Pressed;
    /**
     * The ASCII order shows here: Red and White sort before blue, ing and ink because capitals
     * come first.
     */
    public static final int tmps_F_Btn_Loading_Red = R.style.tmps_F_Btn_Loading_Red;
    public static final int tmps_F_Btn_Loading_White = R.style.tmps_F_Btn_Loading_White;
    public static final int tmps_F_Btn_Loading_blue = R.style.tmps_F_Btn_Loading_blue;
    public static final int tmps_F_Btn_Loading_ing = R.style.tmps_F_Btn_Loading_ing;
    public static final int tmps_F_Btn_Loading_ink = R.style.tmps_F_Btn_Loading_ink;
    /**
     * Closed, Open and Warning are three independent style ids. Renaming one in the resources
     * without changing its line here breaks the build, because R would no longer have that field.
     */
    public static final int tmps_F_Btn_Switch_Closed = R.style.tmps_F_Btn_Switch_Closed;
    public static final int tmps_F_Btn_Switch_Open = R.style.tmps_F_Btn_Switch_Open;
    public static final int tmps_F_Btn_Switch_Warning = R.style.tmps_F_Btn_Switch_Warning;
    public static final int tmps_F_C_Showcase_Subtitle_Danger = R.style.tmps_F_C_Showcase_Subtitle_Danger;
    public static final int tmps_F_C_Showcase_Subtitle_Normal = R.style.tmps_F_C_Showcase_Subtitle_Normal;
    public static final int tmps_F_C_Showcase_Subtitle_Safe = R.style.tmps_F_C_Showcase_Subtitle_Safe;
    public static final int tmps_F_C_Showcase_Title_Normal = R.style.tmps_F_C_Showcase_Title_Normal;
    /**
     * Each value is a style resource id, which an API such as TextView.setTextAppearance takes as
     * it is. It is not a text size or colour.
     */
    public static final int tmps_F_DropList_Detail = R.style.tmps_F_DropList_Detail;
    public static final int tmps_F_DropList_SubTitle_Danger = R.style.tmps_F_DropList_SubTitle_Danger;
    public static final int tmps_F_DropList_SubTitle_Warning = R.style.tmps_F_DropList_SubTitle_Warning;
    public static final int tmps_F_DropList_SubTitle_normal = R.style.tmps_F_DropList_SubTitle_normal;
    public static final int tmps_F_DropList_Title = R.style.tmps_F_DropList_Title;
    /**
     * The Floating styles have a plain and a _Danger variant for Number and Unit only. Function,
     * Process, Sub_Text, Text and Title each have a single style.
     */
    public static final int tmps_F_Floating_Function = R.style.tmps_F_Floating_Function;
    public static final int tmps_F_Floating_Number = R.style.tmps_F_Floating_Number;
    public static final int tmps_F_Floating_Number_Danger = R.style.tmps_F_Floating_Number_Danger;
    public static final int tmps_F_Floating_Process = R.style.tmps_F_Floating_Process;
    public static final int tmps_F_Floating_Sub_Text = R.style.tmps_F_Floating_Sub_Text;
    public static final int tmps_F_Floating_Text = R.style.tmps_F_Floating_Text;
    public static final int tmps_F_Floating_Title = R.style.tmps_F_Floating_Title;
    public static final int tmps_F_Floating_Unit = R.style.tmps_F_Floating_Unit;
    public static final int tmps_F_Floating_Unit_Danger = R.style.tmps_F_Floating_Unit_Danger;
    public static final int tmps_F_Icon_Text = R.style.tmps_F_Icon_Text;
    public static final int tmps_F_Input_Disable = R.style.tmps_F_Input_Disable;
    /**
     * Default and Pressed are two entries, as with the tab bar styles. Which one applies is
     * decided outside this table.
     */
    public static final int tmps_F_Keyboard_Number_Default = R.style.tmps_F_Keyboard_Number_Default;
    public static final int tmps_F_Keyboard_Number_Pressed = R.style.tmps_F_Keyboard_Number_Pressed;
    public static final int tmps_F_Link = R.style.tmps_F_Link;
    public static final int tmps_F_List_Detail_Blue = R.style.tmps_F_List_Detail_Blue;
    public static final int tmps_F_List_Detail_Normal = R.style.tmps_F_List_Detail_Normal;
    public static final int tmps_F_List_SubTitle_Danger = R.style.tmps_F_List_SubTitle_Danger;
    public static final int tmps_F_List_SubTitle_Normal = R.style.tmps_F_List_SubTitle_Normal;
    public static final int tmps_F_List_SubTitle_Warning = R.style.tmps_F_List_SubTitle_Warning;
    public static final int tmps_F_List_Title = R.style.tmps_F_List_Title;
    public static final int tmps_F_Open_Guide = R.style.tmps_F_Open_Guide;
    /**
     * The Pop_Up entries split into Btn, Detail, Loading, Tips and Title styles. The Btn and Title
     * styles each have two suffixed variants.
     */
    public static final int tmps_F_Pop_Up_Btn_Blue = R.style.tmps_F_Pop_Up_Btn_Blue;
    public static final int tmps_F_Pop_Up_Btn_Normal = R.style.tmps_F_Pop_Up_Btn_Normal;
    public static final int tmps_F_Pop_Up_Detail = R.style.tmps_F_Pop_Up_Detail;
    public static final int tmps_F_Pop_Up_Loading = R.style.tmps_F_Pop_Up_Loading;
    public static final int tmps_F_Pop_Up_Tips = R.style.tmps_F_Pop_Up_Tips;
    public static final int tmps_F_Pop_Up_Title_Blue = R.style.tmps_F_Pop_Up_Title_Blue;
    public static final int tmps_F_Pop_Up_Title_White = R.style.tmps_F_Pop_Up_Title_White;
    /**
     * Step text has only a Default and a Focus style.
     */
    public static final int tmps_F_Step_Text_Default = R.style.tmps_F_Step_Text_Default;
    public static final int tmps_F_Step_Text_Focus = R.style.tmps_F_Step_Text_Focus;
    public static final int tmps_F_Text = R.style.tmps_F_Text;
    public static final int tmps_F_Text_Title = R.style.tmps_F_Text_Title;
    public static final int tmps_F_Tips_Title = R.style.tmps_F_Tips_Title;
    /**
     * These are single styles without variants. A caller that needs another variant must add a new
     * style resource and a matching alias here.
     */
    public static final int tmps_F_Titlebar_Title = R.style.tmps_F_Titlebar_Title;
    public static final int tmps_F_Toast = R.style.tmps_F_Toast;
    public static final int tmps_F_Toolbar_Blue_Normal = R.style.tmps_F_Toolbar_Blue_Normal;
    public static final int tmps_F_Toolbar_White_Disable = R.style.tmps_F_Toolbar_White_Disable;
    public static final int tmps_F_Toolbar_White_Normal = R.style.tmps_F_Toolbar_White_Normal;
    /**
     * The lowercase-named tmps_F_ entries sort after every uppercase one.
     */
    public static final int tmps_F_accelerate_list_normal = R.style.tmps_F_accelerate_list_normal;
    public static final int tmps_F_accelerate_list_warning = R.style.tmps_F_accelerate_list_warning;
    public static final int tmps_F_setting_data_big = R.style.tmps_F_setting_data_big;
    public static final int tmps_F_setting_data_small = R.style.tmps_F_setting_data_small;
    /**
     * This is the first of six lettered families, tmps_a_ to tmps_f_. Each has the same thirteen
     * suffixes, from black to yellow_translucent, and tmps_a_ alone adds white_shadow. Adding a
     * suffix to one family does not add it to the others, so code that picks a family by letter
     * must allow for gaps.
     */
    public static final int tmps_a_black = R.style.tmps_a_black;
    public static final int tmps_a_blue = R.style.tmps_a_blue;
    public static final int tmps_a_blue_translucent = R.style.tmps_a_blue_translucent;
    public static final int tmps_a_golden = R.style.tmps_a_golden;
    public static final int tmps_a_gray = R.style.tmps_a_gray;
    public static final int tmps_a_green = R.style.tmps_a_green;
    public static final int tmps_a_pale_golden = R.style.tmps_a_pale_golden;
    public static final int tmps_a_red = R.style.tmps_a_red;
    public static final int tmps_a_silver = R.style.tmps_a_silver;
    public static final int tmps_a_white = R.style.tmps_a_white;
    /**
     * This entry has no counterpart in the b to f families.
     */
    public static final int tmps_a_white_shadow = R.style.tmps_a_white_shadow;
    public static final int tmps_a_white_translucent = R.style.tmps_a_white_translucent;
    public static final int tmps_a_yellow = R.style.tmps_a_yellow;
    public static final int tmps_a_yellow_translucent = R.style.tmps_a_yellow_translucent;
    /**
     * tmps_b_ repeats the thirteen-suffix set exactly. Its ids still differ from tmps_a_'s where
     * suffixes match, since each reads its own R field.
     */
    public static final int tmps_b_black = R.style.tmps_b_black;
    public static final int tmps_b_blue = R.style.tmps_b_blue;
    public static final int tmps_b_blue_translucent = R.style.tmps_b_blue_translucent;
    public static final int tmps_b_golden = R.style.tmps_b_golden;
    public static final int tmps_b_gray = R.style.tmps_b_gray;
    public static final int tmps_b_green = R.style.tmps_b_green;
    public static final int tmps_b_pale_golden = R.style.tmps_b_pale_golden;
    public static final int tmps_b_red = R.style.tmps_b_red;
    public static final int tmps_b_silver = R.style.tmps_b_silver;
    public static final int tmps_b_white = R.style.tmps_b_white;
    public static final int tmps_b_white_translucent = R.style.tmps_b_white_translucent;
    public static final int tmps_b_yellow = R.style.tmps_b_yellow;
    public static final int tmps_b_yellow_translucent = R.style.tmps_b_yellow_translucent;
    /**
     * tmps_c_black is also exposed as style.tmps_c_black near the end. Both read
     * R.style.tmps_c_black and hold the same id.
     */
    public static final int tmps_c_black = R.style.tmps_c_black;
    public static final int tmps_c_blue = R.style.tmps_c_blue;
    public static final int tmps_c_blue_translucent = R.style.tmps_c_blue_translucent;
    public static final int tmps_c_golden = R.style.tmps_c_golden;
    public static final int tmps_c_gray = R.style.tmps_c_gray;
    public static final int tmps_c_green = R.style.tmps_c_green;
    public static final int tmps_c_pale_golden = R.style.tmps_c_pale_golden;
    public static final int tmps_c_red = R.style.tmps_c_red;
    public static final int tmps_c_silver = R.style.tmps_c_silver;
    public static final int tmps_c_white = R.style.tmps_c_white;
    public static final int tmps_c_white_translucent = R.style.tmps_c_white_translucent;
    public static final int tmps_c_yellow = R.style.tmps_c_yellow;
    public static final int tmps_c_yellow_translucent = R.style.tmps_c_yellow_translucent;
    public static final int tmps_d_black = R.style.tmps_d_black;
    public static final int tmps_d_blue = R.style.tmps_d_blue;
    public static final int tmps_d_blue_translucent = R.style.tmps_d_blue_translucent;
    public static final int tmps_d_golden = R.style.tmps_d_golden;
    public static final int tmps_d_gray = R.style.tmps_d_gray;
    public static final int tmps_d_green = R.style.tmps_d_green;
    public static final int tmps_d_pale_golden = R.style.tmps_d_pale_golden;
    public static final int tmps_d_red = R.style.tmps_d_red;
    public static final int tmps_d_silver = R.style.tmps_d_silver;
    public static final int tmps_d_white = R.style.tmps_d_white;
    public static final int tmps_d_white_translucent = R.style.tmps_d_white_translucent;
    public static final int tmps_d_yellow = R.style.tmps_d_yellow;
    public static final int tmps_d_yellow_translucent = R.style.tmps_d_yellow_translucent;
    /**
     * These two dialog title styles sit between the d and e families only because of name order.
     */
    public static final int tmps_dialog_title_black = R.style.tmps_dialog_title_black;
    public static final int tmps_dialog_title_green = R.style.tmps_dialog_title_green;
    /**
     * tmps_e_black is repeated in StyleRes. Both copies read R.style.tmps_e_black, so either can
     * be passed with the same effect.
     */
    public static final int tmps_e_black = R.style.tmps_e_black;
    public static final int tmps_e_blue = R.style.tmps_e_blue;
    public static final int tmps_e_blue_translucent = R.style.tmps_e_blue_translucent;
    public static final int tmps_e_golden = R.style.tmps_e_golden;
    public static final int tmps_e_gray = R.style.tmps_e_gray;
    public static final int tmps_e_green = R.style.tmps_e_green;
    public static final int tmps_e_pale_golden = R.style.tmps_e_pale_golden;
    public static final int tmps_e_red = R.style.tmps_e_red;
    public static final int tmps_e_silver = R.style.tmps_e_silver;
    public static final int tmps_e_white = R.style.tmps_e_white;
    public static final int tmps_e_white_translucent = R.style.tmps_e_white_translucent;
    public static final int tmps_e_yellow = R.style.tmps_e_yellow;
    public static final int tmps_e_yellow_translucent = R.style.tmps_e_yellow_translucent;
    /**
     * The numbered families group by the number after tmps_f. They sort before tmps_f_ because
     * digits come before the underscore in ASCII.
     */
    public static final int tmps_f16_inputprompt = R.style.tmps_f16_inputprompt;
    public static final int tmps_f16_secondary = R.style.tmps_f16_secondary;
    public static final int tmps_f16_white = R.style.tmps_f16_white;
    /**
     * Suffixes vary within a number: f18 has eight styles and f16 only three, so not every suffix
     * exists at every number.
     */
    public static final int tmps_f18_blue = R.style.tmps_f18_blue;
    public static final int tmps_f18_green = R.style.tmps_f18_green;
    public static final int tmps_f18_normal = R.style.tmps_f18_normal;
    public static final int tmps_f18_red = R.style.tmps_f18_red;
    public static final int tmps_f18_secondary = R.style.tmps_f18_secondary;
    public static final int tmps_f18_tips_s = R.style.tmps_f18_tips_s;
    public static final int tmps_f18_white = R.style.tmps_f18_white;
    public static final int tmps_f18_yellow = R.style.tmps_f18_yellow;
    /**
     * The _s variants are separate entries beside their plain names, so tmps_f22_blue and
     * tmps_f22_blue_s are two ids. Some exist in one form only, such as tmps_f22_white_s, which
     * has no tmps_f22_white.
     */
    public static final int tmps_f22_blue = R.style.tmps_f22_blue;
    public static final int tmps_f22_blue_s = R.style.tmps_f22_blue_s;
    public static final int tmps_f22_disable = R.style.tmps_f22_disable;
    public static final int tmps_f22_disable_s = R.style.tmps_f22_disable_s;
    public static final int tmps_f22_normal = R.style.tmps_f22_normal;
    public static final int tmps_f22_red = R.style.tmps_f22_red;
    public static final int tmps_f22_secondary = R.style.tmps_f22_secondary;
    public static final int tmps_f22_secondary_s = R.style.tmps_f22_secondary_s;
    public static final int tmps_f22_white_s = R.style.tmps_f22_white_s;
    /**
     * f24 has blue and normal in both forms, disable and white only with _s, and secondary only
     * without it.
     */
    public static final int tmps_f24_blue = R.style.tmps_f24_blue;
    public static final int tmps_f24_blue_s = R.style.tmps_f24_blue_s;
    public static final int tmps_f24_disable_s = R.style.tmps_f24_disable_s;
    public static final int tmps_f24_normal = R.style.tmps_f24_normal;
    public static final int tmps_f24_normal_s = R.style.tmps_f24_normal_s;
    public static final int tmps_f24_secondary = R.style.tmps_f24_secondary;
    public static final int tmps_f24_white_s = R.style.tmps_f24_white_s;
    /**
     * f28 has normal and secondary in the plain form only, and red and white only as _s.
     */
    public static final int tmps_f28_normal = R.style.tmps_f28_normal;
    public static final int tmps_f28_red_s = R.style.tmps_f28_red_s;
    public static final int tmps_f28_secondary = R.style.tmps_f28_secondary;
    public static final int tmps_f28_white_s = R.style.tmps_f28_white_s;
    /**
     * The f32 entries exist only in the _s form.
     */
    public static final int tmps_f32_green_s = R.style.tmps_f32_green_s;
    public static final int tmps_f32_normal_s = R.style.tmps_f32_normal_s;
    public static final int tmps_f32_white_s = R.style.tmps_f32_white_s;
    /**
     * tmps_f_ is the last lettered family and has the same thirteen suffixes as b to e.
     */
    public static final int tmps_f_black = R.style.tmps_f_black;
    public static final int tmps_f_blue = R.style.tmps_f_blue;
    public static final int tmps_f_blue_translucent = R.style.tmps_f_blue_translucent;
    public static final int tmps_f_golden = R.style.tmps_f_golden;
    public static final int tmps_f_gray = R.style.tmps_f_gray;
    public static final int tmps_f_green = R.style.tmps_f_green;
    public static final int tmps_f_pale_golden = R.style.tmps_f_pale_golden;
    public static final int tmps_f_red = R.style.tmps_f_red;
    public static final int tmps_f_silver = R.style.tmps_f_silver;
    public static final int tmps_f_white = R.style.tmps_f_white;
    public static final int tmps_f_white_translucent = R.style.tmps_f_white_translucent;
    public static final int tmps_f_yellow = R.style.tmps_f_yellow;
    public static final int tmps_f_yellow_translucent = R.style.tmps_f_yellow_translucent;

    /**
     * Colour resource ids: resolve them with Context.getColor or ContextCompat.getColor before
     * use. If one is passed straight to a method that takes an ARGB int, such as
     * View.setBackgroundColor, the id number itself is drawn as a colour.
     */
    public static final class ColorRes {
        private ColorRes() {
        }

        public static final int tmps_bgColor = R.color.tmps_bgColor;
        public static final int tmps_blue_flow = R.color.tmps_blue_flow;
        public static final int tmps_body_bg = R.color.tmps_body_bg;
        public static final int tmps_coverColor = R.color.tmps_coverColor;
        public static final int tmps_dark_blue_flow = R.color.tmps_dark_blue_flow;
        public static final int tmps_dialog_bg_blue = R.color.tmps_dialog_bg_blue;
        public static final int tmps_dialog_bg_err = R.color.tmps_dialog_bg_err;
        public static final int tmps_dialog_bg_green = R.color.tmps_dialog_bg_green;
        /**
         * Names are kept as R spells them even where their casing differs, such as tmps_bgColor
         * beside tmps_body_bg.
         */
        public static final int tmps_feeds_primary_color = R.color.tmps_feeds_primary_color;
        public static final int tmps_q_dialog_bg_red = R.color.tmps_q_dialog_bg_red;
        public static final int tmps_q_dialog_bg_white = R.color.tmps_q_dialog_bg_white;
        public static final int tmps_q_dialog_bg_yellow = R.color.tmps_q_dialog_bg_yellow;
        public static final int tmps_textColor = R.color.tmps_textColor;
        public static final int tmps_text_black = R.color.tmps_text_black;
        public static final int tmps_text_gray = R.color.tmps_text_gray;
        public static final int tmps_text_green = R.color.tmps_text_green;
        public static final int tmps_text_white = R.color.tmps_text_white;
        public static final int tmps_tips_info_bar_green_default = R.color.tmps_tips_info_bar_green_default;
        public static final int tmps_tips_info_bar_yellow_default = R.color.tmps_tips_info_bar_yellow_default;
        public static final int tmps_toolbar_bg = R.color.tmps_toolbar_bg;
        /**
         * tmps_transparent is an id like the rest, not the colour value 0. A valid resource id is
         * never 0, so it cannot stand in for Color.TRANSPARENT unless it is resolved first.
         */
        public static final int tmps_transparent = R.color.tmps_transparent;
        public static final int tmps_uilib_text_black = R.color.tmps_uilib_text_black;
        public static final int tmps_uilib_text_green = R.color.tmps_uilib_text_green;
        public static final int tmps_vl_color = R.color.tmps_vl_color;
    }

    /**
     * Dimension resource ids. Resources.getDimensionPixelSize gives an int pixel size for the
     * current display and getDimension gives a float; the number stored here is neither.
     */
    public static final class DimenRes {
        private DimenRes() {
        }

        public static final int tmps_app_roll_banner_curtab_size = R.dimen.tmps_app_roll_banner_curtab_size;
        public static final int tmps_app_roll_banner_othertab_margin = R.dimen.tmps_app_roll_banner_othertab_margin;
        public static final int tmps_app_roll_banner_othertab_size = R.dimen.tmps_app_roll_banner_othertab_size;
        public static final int tmps_dialog_bottom_margin = R.dimen.tmps_dialog_bottom_margin;
        public static final int tmps_dialog_content_margin_top_when_no_title = R.dimen.tmps_dialog_content_margin_top_when_no_title;
        public static final int tmps_dialog_margin = R.dimen.tmps_dialog_margin;
        public static final int tmps_dialog_radius = R.dimen.tmps_dialog_radius;
        /**
         * The icon_ and image_ groups each have their own paddings. No padding resource is shared
         * between them in this table.
         */
        public static final int tmps_icon_content_view_padding_bottom = R.dimen.tmps_icon_content_view_padding_bottom;
        public static final int tmps_icon_content_view_padding_left = R.dimen.tmps_icon_content_view_padding_left;
        public static final int tmps_icon_content_view_padding_right = R.dimen.tmps_icon_content_view_padding_right;
        public static final int tmps_icon_dialog_layout_margin_top = R.dimen.tmps_icon_dialog_layout_margin_top;
        public static final int tmps_icon_header_close_view_margin_top = R.dimen.tmps_icon_header_close_view_margin_top;
        public static final int tmps_icon_header_image_view_height = R.dimen.tmps_icon_header_image_view_height;
        public static final int tmps_icon_header_image_view_width = R.dimen.tmps_icon_header_image_view_width;
        public static final int tmps_icon_title_view_padding_bottom = R.dimen.tmps_icon_title_view_padding_bottom;
        public static final int tmps_icon_title_view_padding_top = R.dimen.tmps_icon_title_view_padding_top;
        public static final int tmps_image_content_view_padding_bottom = R.dimen.tmps_image_content_view_padding_bottom;
        public static final int tmps_image_content_view_padding_left = R.dimen.tmps_image_content_view_padding_left;
        public static final int tmps_image_content_view_padding_right = R.dimen.tmps_image_content_view_padding_right;
        public static final int tmps_image_header_close_view_margin = R.dimen.tmps_image_header_close_view_margin;
        public static final int tmps_image_title_view_padding_bottom = R.dimen.tmps_image_title_view_padding_bottom;
        public static final int tmps_image_title_view_padding_left = R.dimen.tmps_image_title_view_padding_left;
        public static final int tmps_image_title_view_padding_top = R.dimen.tmps_image_title_view_padding_top;
        /**
         * tmps_one_dp is read from resources like the others, so its pixel value follows the
         * display density instead of being fixed here.
         */
        public static final int tmps_one_dp = R.dimen.tmps_one_dp;
        public static final int tmps_text_m = R.dimen.tmps_text_m;
        public static final int tmps_text_s = R.dimen.tmps_text_s;
        /**
         * header_height and header_height_low are two resources; the caller picks one.
         */
        public static final int tmps_uilib_template_header_height = R.dimen.tmps_uilib_template_header_height;
        public static final int tmps_uilib_template_header_height_low = R.dimen.tmps_uilib_template_header_height_low;
        public static final int tmps_uilib_template_title_height = R.dimen.tmps_uilib_template_title_height;
    }

    /**
     * Drawable resource ids, resolved with ContextCompat.getDrawable or handed to
     * setBackgroundResource or setImageResource.
     */
    public static final class DrawableRes {
        private DrawableRes() {
        }

        public static final int tmps_button_blue_selector = R.drawable.tmps_button_blue_selector;
        public static final int tmps_button_dark_bg_default = R.drawable.tmps_button_dark_bg_default;
        public static final int tmps_button_dialog_selector = R.drawable.tmps_button_dialog_selector;
        public static final int tmps_button_golden_selector = R.drawable.tmps_button_golden_selector;
        public static final int tmps_button_gray_transparent_selector = R.drawable.tmps_button_gray_transparent_selector;
        public static final int tmps_button_green_selector = R.drawable.tmps_button_green_selector;
        public static final int tmps_button_khaki_selector = R.drawable.tmps_button_khaki_selector;
        public static final int tmps_button_light_black_selector = R.drawable.tmps_button_light_black_selector;
        public static final int tmps_button_light_green_selector = R.drawable.tmps_button_light_green_selector;
        public static final int tmps_button_pass_selector = R.drawable.tmps_button_pass_selector;
        public static final int tmps_button_red_selector = R.drawable.tmps_button_red_selector;
        public static final int tmps_button_transparent_white_selector = R.drawable.tmps_button_transparent_white_selector;
        public static final int tmps_button_vpn_game_change_selector = R.drawable.tmps_button_vpn_game_change_selector;
        public static final int tmps_button_white_line_selector = R.drawable.tmps_button_white_line_selector;
        public static final int tmps_button_white_selector = R.drawable.tmps_button_white_selector;
        public static final int tmps_checkbox_selector = R.drawable.tmps_checkbox_selector;
        public static final int tmps_checkbox_small_gray_selector = R.drawable.tmps_checkbox_small_gray_selector;
        /**
         * The three dialog_button_white_bg entries also appear in DrawableRes2 with the same names
         * and values. Changing the R reference in one holder but not the other would make the two
         * disagree.
         */
        public static final int tmps_dialog_button_white_bg_left = R.drawable.tmps_dialog_button_white_bg_left;
        public static final int tmps_dialog_button_white_bg_one = R.drawable.tmps_dialog_button_white_bg_one;
        public static final int tmps_dialog_button_white_bg_right = R.drawable.tmps_dialog_button_white_bg_right;
        public static final int tmps_progressbar_style = R.drawable.tmps_progressbar_style;
        public static final int tmps_progressbar_style_blue_mask = R.drawable.tmps_progressbar_style_blue_mask;
        public static final int tmps_radio_selector = R.drawable.tmps_radio_selector;
    }

    /**
     * A second drawable holder. Its entries that overlap DrawableRes, or the drawable holder
     * below, read the same R fields, so the duplicate names hold equal ids.
     */
    public static final class DrawableRes2 {
        private DrawableRes2() {
        }

        public static final int tmps_bg_green = R.drawable.tmps_bg_green;
        public static final int tmps_bg_line_gray = R.drawable.tmps_bg_line_gray;
        public static final int tmps_button_dialog_disable_bg = R.drawable.tmps_button_dialog_disable_bg;
        public static final int tmps_common_cards_bg_old = R.drawable.tmps_common_cards_bg_old;
        /**
         * Also exposed as drawable.tmps_common_list_arrow, as tmps_common_cards_bg_old above is
         * too; both pairs are equal.
         */
        public static final int tmps_common_list_arrow = R.drawable.tmps_common_list_arrow;
        /**
         * Each tip icon variant is its own drawable. Nothing here orders or groups them for
         * indexing, so they are picked by name.
         */
        public static final int tmps_common_tips_icon_blue = R.drawable.tmps_common_tips_icon_blue;
        public static final int tmps_common_tips_icon_cancel = R.drawable.tmps_common_tips_icon_cancel;
        public static final int tmps_common_tips_icon_complete = R.drawable.tmps_common_tips_icon_complete;
        public static final int tmps_common_tips_icon_dot = R.drawable.tmps_common_tips_icon_dot;
        public static final int tmps_common_tips_icon_green = R.drawable.tmps_common_tips_icon_green;
        public static final int tmps_common_tips_icon_loading = R.drawable.tmps_common_tips_icon_loading;
        public static final int tmps_common_tips_icon_red = R.drawable.tmps_common_tips_icon_red;
        public static final int tmps_common_tips_icon_stop = R.drawable.tmps_common_tips_icon_stop;
        public static final int tmps_common_tips_icon_warning = R.drawable.tmps_common_tips_icon_warning;
        public static final int tmps_common_tips_icon_white = R.drawable.tmps_common_tips_icon_white;
        public static final int tmps_common_tips_icon_yellow = R.drawable.tmps_common_tips_icon_yellow;
        /**
         * The star icons are three separate ids. Nothing here makes their values consecutive, so
         * one cannot be derived from another by arithmetic.
         */
        public static final int tmps_content_icon_star_1 = R.drawable.tmps_content_icon_star_1;
        public static final int tmps_content_icon_star_2 = R.drawable.tmps_content_icon_star_2;
        public static final int tmps_content_icon_star_3 = R.drawable.tmps_content_icon_star_3;
        public static final int tmps_content_tipsbar_bg = R.drawable.tmps_content_tipsbar_bg;
        public static final int tmps_content_tipsbar_close = R.drawable.tmps_content_tipsbar_close;
        public static final int tmps_dialog_button_white_bg_left = R.drawable.tmps_dialog_button_white_bg_left;
        public static final int tmps_dialog_button_white_bg_one = R.drawable.tmps_dialog_button_white_bg_one;
        public static final int tmps_dialog_button_white_bg_right = R.drawable.tmps_dialog_button_white_bg_right;
        public static final int tmps_dotted_blue_shape = R.drawable.tmps_dotted_blue_shape;
        public static final int tmps_dotted_gray_shape = R.drawable.tmps_dotted_gray_shape;
        /**
         * The editext default, focus and selector entries are three separate drawables.
         */
        public static final int tmps_editext_default = R.drawable.tmps_editext_default;
        public static final int tmps_editext_focus = R.drawable.tmps_editext_focus;
        public static final int tmps_editext_selector = R.drawable.tmps_editext_selector;
        public static final int tmps_examination_tips_bg_blue_selector = R.drawable.tmps_examination_tips_bg_blue_selector;
        public static final int tmps_examination_tips_bg_green_selector = R.drawable.tmps_examination_tips_bg_green_selector;
        public static final int tmps_examination_tips_bg_red_selector = R.drawable.tmps_examination_tips_bg_red_selector;
        public static final int tmps_examination_tips_bg_yellow_selector = R.drawable.tmps_examination_tips_bg_yellow_selector;
        /**
         * load_done, load_pre and load_process are three separate images; whoever sets them
         * switches between them.
         */
        public static final int tmps_img_common_load_done = R.drawable.tmps_img_common_load_done;
        public static final int tmps_img_common_load_pre = R.drawable.tmps_img_common_load_pre;
        public static final int tmps_img_common_load_process = R.drawable.tmps_img_common_load_process;
        /**
         * The qcard top, middle, bottom and full entries are four ids, and their values encode no
         * order.
         */
        public static final int tmps_qcard_bottom = R.drawable.tmps_qcard_bottom;
        public static final int tmps_qcard_full = R.drawable.tmps_qcard_full;
        public static final int tmps_qcard_middle = R.drawable.tmps_qcard_middle;
        public static final int tmps_qcard_top = R.drawable.tmps_qcard_top;
        public static final int tmps_round_cards_bg = R.drawable.tmps_round_cards_bg;
        public static final int tmps_scroll_bar = R.drawable.tmps_scroll_bar;
        public static final int tmps_switch_checkbox_ic = R.drawable.tmps_switch_checkbox_ic;
        public static final int tmps_textview_arrow_selector = R.drawable.tmps_textview_arrow_selector;
        public static final int tmps_tips_info_bar_selector = R.drawable.tmps_tips_info_bar_selector;
        public static final int tmps_tips_item_icon_red = R.drawable.tmps_tips_item_icon_red;
        public static final int tmps_tips_item_icon_yellow = R.drawable.tmps_tips_item_icon_yellow;
        public static final int tmps_tips_recommend = R.drawable.tmps_tips_recommend;
        public static final int tmps_tips_red_no_text = R.drawable.tmps_tips_red_no_text;
        public static final int tmps_tips_red_text = R.drawable.tmps_tips_red_text;
        public static final int tmps_tips_yellow_no_text = R.drawable.tmps_tips_yellow_no_text;
        public static final int tmps_tips_yellow_text = R.drawable.tmps_tips_yellow_text;
        public static final int tmps_title_black_back = R.drawable.tmps_title_black_back;
        public static final int tmps_title_white_back = R.drawable.tmps_title_white_back;
        public static final int tmps_titlebar_bg_shape = R.drawable.tmps_titlebar_bg_shape;
        public static final int tmps_translate_view_default = R.drawable.tmps_translate_view_default;
    }

    /**
     * A lowercase holder named like R's own drawable class. Inside ResourceIds the simple name
     * drawable means this class. R.drawable, always written here with its R qualifier, still means
     * the generated one.
     */
    public static final class drawable {
        private drawable() {
        }

        /**
         * Same ids as the DrawableRes2 entries of these names.
         */
        public static final int tmps_common_cards_bg_old = R.drawable.tmps_common_cards_bg_old;
        public static final int tmps_common_list_arrow = R.drawable.tmps_common_list_arrow;
        /**
         * These two entries appear only in this holder.
         */
        public static final int tmps_common_segmentation = R.drawable.tmps_common_segmentation;
        public static final int tmps_qsl_head_item_view_selector = R.drawable.tmps_qsl_head_item_view_selector;
    }

    /**
     * A further drawable holder whose three entries appear nowhere else in this table.
     */
    public static final class ResIdDrawable {
        private ResIdDrawable() {
        }

        public static final int tmps_bg_round_black = R.drawable.tmps_bg_round_black;
        public static final int tmps_popup_item_bg = R.drawable.tmps_popup_item_bg;
        public static final int tmps_popup_toast_bg = R.drawable.tmps_popup_toast_bg;
    }

    /**
     * View ids for findViewById. An R.id value is shared by every layout that uses that name, so
     * which view is found depends on the layout inflated into the tree being searched.
     */
    public static final class IdRes {
        private IdRes() {
        }

        public static final int arrow_btn = R.id.arrow_btn;
        public static final int baseline = R.id.baseline;
        public static final int bg_view = R.id.bg_view;
        public static final int close_btn = R.id.close_btn;
        public static final int comEditTextContent = R.id.comEditTextContent;
        public static final int comEditTextTip = R.id.comEditTextTip;
        public static final int content_icon_container = R.id.content_icon_container;
        /**
         * The dialog_ ids from dialog_button_gap to dialog_title_text reappear in ResIdId. All
         * seven pairs read the same R field and compare equal.
         */
        public static final int dialog_button_gap = R.id.dialog_button_gap;
        public static final int dialog_button_layout = R.id.dialog_button_layout;
        public static final int dialog_button_layout_v = R.id.dialog_button_layout_v;
        public static final int dialog_button_one = R.id.dialog_button_one;
        public static final int dialog_button_two = R.id.dialog_button_two;
        public static final int dialog_container_layout = R.id.dialog_container_layout;
        public static final int dialog_content_layout = R.id.dialog_content_layout;
        public static final int dialog_content_root_view = R.id.dialog_content_root_view;
        public static final int dialog_header_image_view = R.id.dialog_header_image_view;
        public static final int dialog_layout = R.id.dialog_layout;
        public static final int dialog_title_divider = R.id.dialog_title_divider;
        public static final int dialog_title_text = R.id.dialog_title_text;
        public static final int icon = R.id.icon;
        public static final int image = R.id.image;
        public static final int indicator = R.id.indicator;
        public static final int introduce1 = R.id.introduce1;
        public static final int introduce2 = R.id.introduce2;
        public static final int keng1 = R.id.keng1;
        /**
         * Names beginning with m are kept exactly as R spells them. They are view ids, not fields
         * of any class.
         */
        public static final int mBannerImageView = R.id.mBannerImageView;
        public static final int mBottomContentTextView = R.id.mBottomContentTextView;
        public static final int mButton = R.id.mButton;
        public static final int mButtonLayout = R.id.mButtonLayout;
        public static final int mCloseButton = R.id.mCloseButton;
        public static final int mContentTextView = R.id.mContentTextView;
        public static final int mImageView = R.id.mImageView;
        public static final int mLeftImageView = R.id.mLeftImageView;
        public static final int mMainContentTextView = R.id.mMainContentTextView;
        public static final int mRightImageView1 = R.id.mRightImageView1;
        public static final int mRightImageView2 = R.id.mRightImageView2;
        public static final int mRightLayout = R.id.mRightLayout;
        public static final int mRightTopCloseButton = R.id.mRightTopCloseButton;
        public static final int mRootView = R.id.mRootView;
        public static final int mSubContentTextView = R.id.mSubContentTextView;
        public static final int mTitleImageView = R.id.mTitleImageView;
        public static final int mTitleTextView = R.id.mTitleTextView;
        public static final int pager = R.id.pager;
        public static final int progressbar = R.id.progressbar;
        public static final int sliding_tab = R.id.sliding_tab;
        public static final int tab_title = R.id.tab_title;
        public static final int tab_title_bar = R.id.tab_title_bar;
        public static final int tab_title_text = R.id.tab_title_text;
        public static final int temp_view = R.id.temp_view;
        public static final int title = R.id.title;
        /**
         * tmps_mTextView and tmps_mTitleView keep the tmps_ prefix and are different ids from any
         * unprefixed name.
         */
        public static final int tmps_mTextView = R.id.tmps_mTextView;
        public static final int tmps_mTitleView = R.id.tmps_mTitleView;
        public static final int tv_tab_container = R.id.tv_tab_container;
        public static final int tv_tab_icon = R.id.tv_tab_icon;
        public static final int tv_tab_title = R.id.tv_tab_title;
        /**
         * The up_ ids are kept in R's spelling. Renaming one in a layout means renaming it here
         * too, or the build fails on the missing R field.
         */
        public static final int up_qfl_dlg_header_bg = R.id.up_qfl_dlg_header_bg;
        public static final int up_qfl_var = R.id.up_qfl_var;
        public static final int up_qiv_btn_todo_icon = R.id.up_qiv_btn_todo_icon;
        public static final int up_qiv_close = R.id.up_qiv_close;
        public static final int up_qiv_dlg_header = R.id.up_qiv_dlg_header;
        public static final int up_qiv_dlg_header_bg_wording = R.id.up_qiv_dlg_header_bg_wording;
        public static final int up_qll_btn_todo = R.id.up_qll_btn_todo;
        public static final int up_qtv_btn_todo_text = R.id.up_qtv_btn_todo_text;
        /**
         * Since each of these is a view id, code holding a view can compare its getId() with these
         * values.
         */
        public static final int window_dialog_button = R.id.window_dialog_button;
        public static final int window_dialog_close = R.id.window_dialog_close;
        public static final int window_dialog_icon = R.id.window_dialog_icon;
        public static final int window_dialog_summary = R.id.window_dialog_summary;
        public static final int window_dialog_time = R.id.window_dialog_time;
        public static final int window_dialog_title = R.id.window_dialog_title;
    }

    /**
     * A subset of IdRes. For example, ResIdId.dialog_title_text equals IdRes.dialog_title_text,
     * since both read R.id.dialog_title_text.
     */
    public static final class ResIdId {
        private ResIdId() {
        }

        public static final int dialog_button_gap = R.id.dialog_button_gap;
        public static final int dialog_button_layout = R.id.dialog_button_layout;
        public static final int dialog_button_one = R.id.dialog_button_one;
        public static final int dialog_button_two = R.id.dialog_button_two;
        public static final int dialog_content_layout = R.id.dialog_content_layout;
        public static final int dialog_title_divider = R.id.dialog_title_divider;
        public static final int dialog_title_text = R.id.dialog_title_text;
    }

    /**
     * Layout resource ids, passed to LayoutInflater.inflate or setContentView.
     */
    public static final class LayoutRes {
        private LayoutRes() {
        }

        public static final int tmps_default_logo_layout = R.layout.tmps_default_logo_layout;
        public static final int tmps_dialog_text = R.layout.tmps_dialog_text;
        public static final int tmps_dialog_text_image = R.layout.tmps_dialog_text_image;
        public static final int tmps_feeds_tab_item_layout = R.layout.tmps_feeds_tab_item_layout;
        /**
         * tmps_feeds_tab_item_layout and tmps_feeds_tab_item_layout1 are two layouts. The trailing
         * 1 is part of the name, not an index.
         */
        public static final int tmps_feeds_tab_item_layout1 = R.layout.tmps_feeds_tab_item_layout1;
        public static final int tmps_layout_common_guide_dialog = R.layout.tmps_layout_common_guide_dialog;
        public static final int tmps_layout_complex_table = R.layout.tmps_layout_complex_table;
        public static final int tmps_layout_dialog = R.layout.tmps_layout_dialog;
        public static final int tmps_layout_empty_dialog = R.layout.tmps_layout_empty_dialog;
        public static final int tmps_layout_pinned_listview = R.layout.tmps_layout_pinned_listview;
        public static final int tmps_layout_pinnedheader = R.layout.tmps_layout_pinnedheader;
        public static final int tmps_layout_progress = R.layout.tmps_layout_progress;
        public static final int tmps_layout_progress_text = R.layout.tmps_layout_progress_text;
        public static final int tmps_layout_qtitle_view = R.layout.tmps_layout_qtitle_view;
        public static final int tmps_layout_sliding_tab_view = R.layout.tmps_layout_sliding_tab_view;
        public static final int tmps_layout_state_template_header = R.layout.tmps_layout_state_template_header;
        public static final int tmps_layout_tab_title = R.layout.tmps_layout_tab_title;
        public static final int tmps_layout_tab_view = R.layout.tmps_layout_tab_view;
        public static final int tmps_layout_tips_info_view = R.layout.tmps_layout_tips_info_view;
        public static final int tmps_layout_window_dialog = R.layout.tmps_layout_window_dialog;
        /**
         * The only layout alias here without the tmps_ prefix; it reads R.layout.usual_pic_dlg as
         * named.
         */
        public static final int usual_pic_dlg = R.layout.usual_pic_dlg;
    }

    /**
     * Holds a single layout that LayoutRes does not list.
     */
    public static final class ResIdLayout {
        private ResIdLayout() {
        }

        public static final int tmps_layout_wifi_dialog = R.layout.tmps_layout_wifi_dialog;
    }

    /**
     * String resource ids, resolved with Context.getString or getText.
     */
    public static final class StringRes {
        private StringRes() {
        }

        public static final int tmps_sweep_ignore = R.string.tmps_sweep_ignore;
    }

    /**
     * A lowercase twin of StringRes that holds a different string; the two holders do not overlap.
     */
    public static final class string {
        private string() {
        }

        public static final int tmps_checkbox_all_select = R.string.tmps_checkbox_all_select;
    }

    /**
     * Style ids outside the top-level list, except tmps_e_black, which the top level also holds
     * with the same value.
     */
    public static final class StyleRes {
        private StyleRes() {
        }

        public static final int tmps_e_black = R.style.tmps_e_black;
        public static final int tmps_q_dialog_bottom_anim_style = R.style.tmps_q_dialog_bottom_anim_style;
        public static final int tmps_q_dialog_center_anim_style = R.style.tmps_q_dialog_center_anim_style;
    }

    /**
     * Holds one style found only here.
     */
    public static final class ResIdStyle {
        private ResIdStyle() {
        }

        public static final int tmps_text_white_m = R.style.tmps_text_white_m;
    }

    /**
     * A lowercase style holder whose one entry equals the top-level tmps_c_black.
     */
    public static final class style {
        private style() {
        }

        public static final int tmps_c_black = R.style.tmps_c_black;
    }

    /**
     * Attribute sets for custom views. obtainStyledAttributes(attrs, QButton) returns a TypedArray
     * in which QButton_tmps_text is the position of that attribute. Each index constant only has
     * meaning with the array of the same prefix, and the TypedArray is recycled after reading.
     */
    public static final class StyleableAttrs {
        private StyleableAttrs() {
        }

        /**
         * The field holds R's array object, not a copy. final fixes only the reference, so a write
         * to an element would change R.styleable.QButton as well.
         */
        public static final int[] QButton = R.styleable.QButton;
        /**
         * An index into QButton, read through the TypedArray getter that matches the attribute's
         * format, with a default for when the attribute is not set.
         */
        public static final int QButton_tmps_show_loading = R.styleable.QButton_tmps_show_loading;
        public static final int QButton_tmps_text = R.styleable.QButton_tmps_text;
        public static final int QButton_tmps_text_color = R.styleable.QButton_tmps_text_color;
        public static final int QButton_tmps_text_size = R.styleable.QButton_tmps_text_size;
        /**
         * QTextView and each Tmps set below follow the same pattern: the array first, then its
         * indexes, named array_attribute.
         */
        public static final int[] QTextView = R.styleable.QTextView;
        public static final int QTextView_tmps_style_type = R.styleable.QTextView_tmps_style_type;
        public static final int[] TmpsQCardLayout = R.styleable.TmpsQCardLayout;
        public static final int TmpsQCardLayout_card_type = R.styleable.TmpsQCardLayout_card_type;
        public static final int[] TmpsQCheckBox = R.styleable.TmpsQCheckBox;
        public static final int TmpsQCheckBox_tmps_checkbox_type = R.styleable.TmpsQCheckBox_tmps_checkbox_type;
        /**
         * Six indexes belong to TmpsQImageView. tmps_radius and the four corner radii are separate
         * attributes, and nothing here decides which one wins when several are set.
         */
        public static final int[] TmpsQImageView = R.styleable.TmpsQImageView;
        public static final int TmpsQImageView_tmps_left_bottom_radius = R.styleable.TmpsQImageView_tmps_left_bottom_radius;
        public static final int TmpsQImageView_tmps_left_top_radius = R.styleable.TmpsQImageView_tmps_left_top_radius;
        public static final int TmpsQImageView_tmps_radius = R.styleable.TmpsQImageView_tmps_radius;
        public static final int TmpsQImageView_tmps_right_bottom_radius = R.styleable.TmpsQImageView_tmps_right_bottom_radius;
        public static final int TmpsQImageView_tmps_right_top_radius = R.styleable.TmpsQImageView_tmps_right_top_radius;
        public static final int TmpsQImageView_tmps_width_height_ratio = R.styleable.TmpsQImageView_tmps_width_height_ratio;
        public static final int TmpsQImageView_zoom_type = R.styleable.TmpsQImageView_zoom_type;
        /**
         * TmpsQTitleView has eleven indexes. Like the others, they are valid only for a TypedArray
         * obtained with TmpsQTitleView.
         */
        public static final int[] TmpsQTitleView = R.styleable.TmpsQTitleView;
        public static final int TmpsQTitleView_title_theme = R.styleable.TmpsQTitleView_title_theme;
        public static final int TmpsQTitleView_tmps_auto_process_back = R.styleable.TmpsQTitleView_tmps_auto_process_back;
        public static final int TmpsQTitleView_tmps_left_back_icon = R.styleable.TmpsQTitleView_tmps_left_back_icon;
        public static final int TmpsQTitleView_tmps_right_icon1 = R.styleable.TmpsQTitleView_tmps_right_icon1;
        public static final int TmpsQTitleView_tmps_right_icon2 = R.styleable.TmpsQTitleView_tmps_right_icon2;
        public static final int TmpsQTitleView_tmps_show_left_back_icon = R.styleable.TmpsQTitleView_tmps_show_left_back_icon;
        public static final int TmpsQTitleView_tmps_show_title_text = R.styleable.TmpsQTitleView_tmps_show_title_text;
        /**
         * QButton_tmps_text and TmpsQTitleView_tmps_text refer to the same attribute name in two
         * sets. Their values belong to different arrays and cannot be swapped.
         */
        public static final int TmpsQTitleView_tmps_text = R.styleable.TmpsQTitleView_tmps_text;
        public static final int TmpsQTitleView_tmps_text_color = R.styleable.TmpsQTitleView_tmps_text_color;
        public static final int TmpsQTitleView_tmps_title_image = R.styleable.TmpsQTitleView_tmps_title_image;
        public static final int TmpsQTitleView_tmps_transparent_status_bar = R.styleable.TmpsQTitleView_tmps_transparent_status_bar;
    }
}
