/*
 * Resolves style names to integer resource ids so callers can pick a style by its string name at
 * runtime. The public string constants are the keys. During class initialization, buildResourceMap
 * pairs each key with an id from the statically imported ResourceIds and stores the result in
 * resourceIdMap. findResourceId reads that shared map and turns a miss into -1, so no setup call
 * is needed before a lookup. Several keys share an id with another entry, so one id can be reached
 * through more than one name.
 */
package app.ui.effect;

import static app.config.ResourceIds.*;

import java.util.HashMap;

/**
 * Title:ThemeResourceIndex
 * Description:
 * 各单元样式资源名称的一览表
 */
public class ThemeResourceIndex {

    /**
     * Every constant here is a lookup key for resourceIdMap, and its string is the lowercase form
     * of the constant name. Matching is by exact string, so callers should pass the constant
     * rather than retype the text. The letter series come in groups of six, A through F, for each
     * colour name; the only keys outside that pattern are the two dialog keys and A_WHITE_SHADOW.
     */
    public static final String A_BLACK = "a_black";
    public static final String B_BLACK = "b_black";
    public static final String C_BLACK = "c_black";
    public static final String D_BLACK = "d_black";
    public static final String E_BLACK = "e_black";
    public static final String F_BLACK = "f_black";
    /**
     * The two dialog keys sit inside the black series, but each is mapped to its own id in
     * buildResourceMap rather than reusing a letter entry.
     */
    public static final String DIALOG_TITLE_BLACK = "dialog_title_black";
    public static final String DIALOG_TITLE_GREEN = "dialog_title_green";
    public static final String A_GRAY = "a_gray";
    public static final String B_GRAY = "b_gray";
    public static final String C_GRAY = "c_gray";
    public static final String D_GRAY = "d_gray";
    public static final String E_GRAY = "e_gray";
    public static final String F_GRAY = "f_gray";
    public static final String A_SILVER = "a_silver";
    public static final String B_SILVER = "b_silver";
    public static final String C_SILVER = "c_silver";
    public static final String D_SILVER = "d_silver";
    public static final String E_SILVER = "e_silver";
    public static final String F_SILVER = "f_silver";
    public static final String A_WHITE = "a_white";
    public static final String B_WHITE = "b_white";
    public static final String C_WHITE = "c_white";
    public static final String D_WHITE = "d_white";
    public static final String E_WHITE = "e_white";
    public static final String F_WHITE = "f_white";
    public static final String A_WHITE_TRANSLUCENT = "a_white_translucent";
    public static final String B_WHITE_TRANSLUCENT = "b_white_translucent";
    public static final String C_WHITE_TRANSLUCENT = "c_white_translucent";
    public static final String D_WHITE_TRANSLUCENT = "d_white_translucent";
    public static final String E_WHITE_TRANSLUCENT = "e_white_translucent";
    public static final String F_WHITE_TRANSLUCENT = "f_white_translucent";
    /**
     * A_WHITE_SHADOW has no B through F counterparts. A key built by swapping the leading letter,
     * such as "b_white_shadow", is not in the map, and findResourceId returns -1 for it.
     */
    public static final String A_WHITE_SHADOW = "a_white_shadow";
    public static final String A_BLUE = "a_blue";
    public static final String B_BLUE = "b_blue";
    public static final String C_BLUE = "c_blue";
    public static final String D_BLUE = "d_blue";
    public static final String E_BLUE = "e_blue";
    public static final String F_BLUE = "f_blue";
    public static final String A_BLUE_TRANSLUCENT = "a_blue_translucent";
    public static final String B_BLUE_TRANSLUCENT = "b_blue_translucent";
    public static final String C_BLUE_TRANSLUCENT = "c_blue_translucent";
    public static final String D_BLUE_TRANSLUCENT = "d_blue_translucent";
    public static final String E_BLUE_TRANSLUCENT = "e_blue_translucent";
    public static final String F_BLUE_TRANSLUCENT = "f_blue_translucent";
    public static final String A_GREEN = "a_green";
    public static final String B_GREEN = "b_green";
    public static final String C_GREEN = "c_green";
    public static final String D_GREEN = "d_green";
    public static final String E_GREEN = "e_green";
    public static final String F_GREEN = "f_green";
    public static final String A_YELLOW = "a_yellow";
    public static final String B_YELLOW = "b_yellow";
    public static final String C_YELLOW = "c_yellow";
    public static final String D_YELLOW = "d_yellow";
    public static final String E_YELLOW = "e_yellow";
    public static final String F_YELLOW = "f_yellow";
    public static final String A_YELLOW_TRANSLUCENT = "a_yellow_translucent";
    public static final String B_YELLOW_TRANSLUCENT = "b_yellow_translucent";
    public static final String C_YELLOW_TRANSLUCENT = "c_yellow_translucent";
    public static final String D_YELLOW_TRANSLUCENT = "d_yellow_translucent";
    public static final String E_YELLOW_TRANSLUCENT = "e_yellow_translucent";
    public static final String F_YELLOW_TRANSLUCENT = "f_yellow_translucent";
    public static final String A_RED = "a_red";
    public static final String B_RED = "b_red";
    public static final String C_RED = "c_red";
    public static final String D_RED = "d_red";
    public static final String E_RED = "e_red";
    public static final String F_RED = "f_red";
    public static final String A_GOLDEN = "a_golden";
    public static final String B_GOLDEN = "b_golden";
    public static final String C_GOLDEN = "c_golden";
    public static final String D_GOLDEN = "d_golden";
    public static final String E_GOLDEN = "e_golden";
    public static final String F_GOLDEN = "f_golden";
    public static final String A_PALE_GOLDEN = "a_pale_golden";
    public static final String B_PALE_GOLDEN = "b_pale_golden";
    public static final String C_PALE_GOLDEN = "c_pale_golden";
    public static final String D_PALE_GOLDEN = "d_pale_golden";
    public static final String E_PALE_GOLDEN = "e_pale_golden";
    public static final String F_PALE_GOLDEN = "f_pale_golden";
    
    /**
     * Keys in this block are "f", a number, then a variant, and some end in "_s". The string is
     * again the lowercase constant name. Each key gets its own id, and four keys declared later
     * reuse ids from this group instead of having their own.
     */
    public static final String F32_WHITE_S = "f32_white_s";
    public static final String F32_NORMAL_S = "f32_normal_s";
    public static final String F32_GREEN_S = "f32_green_s";
    public static final String F28_NORMAL = "f28_normal";
    public static final String F28_WHITE_S = "f28_white_s";
    public static final String F28_SECONDARY = "f28_secondary";
    public static final String F28_RED_S = "f28_red_s";
    public static final String F24_SECONDARY = "f24_secondary";
    public static final String F24_BLUE = "f24_blue";
    public static final String F24_BLUE_S = "f24_blue_s";
    public static final String F24_WHITE_S = "f24_white_s";
    public static final String F24_NORMAL = "f24_normal";
    public static final String F24_NORMAL_S = "f24_normal_s";
    public static final String F24_DISABLE_S = "f24_disable_s";
    public static final String F22_WHITE_S = "f22_white_s";
    public static final String F22_NORMAL = "f22_normal";
    public static final String F22_SECONDARY = "f22_secondary";
    public static final String F22_SECONDARY_S = "f22_secondary_s";
    public static final String F22_BLUE = "f22_blue";
    public static final String F22_RED = "f22_red";
    public static final String F22_BLUE_S = "f22_blue_s";
    public static final String F22_DISABLE_S = "f22_disable_s";
    public static final String F22_DISABLE = "f22_disable";
    public static final String F18_SECONDARY = "f18_secondary";
    public static final String F18_GREEN = "f18_green";
    public static final String F18_BLUE = "f18_blue";
    public static final String F18_YELLOW = "f18_yellow";
    public static final String F18_RED = "f18_red";
    public static final String F18_TIPS_S = "f18_tips_s";
    public static final String F18_NORMAL = "f18_normal";
    public static final String F18_WHITE = "f18_white";
    public static final String F16_INPUTPROMPT = "f16_inputprompt";
    public static final String F16_SECONDARY = "f16_secondary";

    /**
     * None of these four keys has an id of its own. buildResourceMap points them at the ids of f22
     * and f24 entries, so F_C_SHOWCASE_TITLE and F_D_SHOWCASE_TITLE both resolve to the same value
     * as F24_NORMAL_S. Unlike the keys above, these strings use mixed case.
     */
    public static final String F_C_SHOWCASE_TITLE_TIPS = "F_C_Showcase_Title_Tips";
    public static final String F_C_SHOWCASE_TITLE = "F_C_Showcase_Title";
    public static final String F_C_SHOWCASE_SUBTITLE = "F_C_Showcase_Subtitle";
    public static final String F_D_SHOWCASE_TITLE = "F_D_Showcase_Title";

    /**
     * F16_WHITE is declared apart from the other f16 keys, but it is mapped the same way, to its
     * own id.
     */
    public static final String F16_WHITE = "f16_white";

    /**
     * From here on the key strings keep mixed case, for example "F_Pop_Up_Title_Blue". A lookup
     * with the uppercase constant name, "F_POP_UP_TITLE_BLUE", finds nothing and returns -1.
     */
    public static final String F_ACCELERATE_LIST_NORMAL = "F_accelerate_list_normal";
    public static final String F_ACCELERATE_LIST_WARNING = "F_accelerate_list_warning";

    public static final String F_POP_UP_TITLE_BLUE = "F_Pop_Up_Title_Blue";
    public static final String F_POP_UP_TITLE_WHITE = "F_Pop_Up_Title_White";
    public static final String F_POP_UP_DETAIL = "F_Pop_Up_Detail";
    public static final String F_POP_UP_TIPS = "F_Pop_Up_Tips";
    public static final String F_POP_UP_BTN_BLUE = "F_Pop_Up_Btn_Blue";
    public static final String F_POP_UP_BTN_NORMAL = "F_Pop_Up_Btn_Normal";
    public static final String F_POP_UP_LOADING = "F_Pop_Up_Loading";

    public static final String F_TITLEBAR_TITLE = "F_Titlebar_Title";

    public static final String F_TOOLBAR_BLUE_NORMAL = "F_Toolbar_Blue_Normal";
    public static final String F_TOOLBAR_WHITE_NORMAL = "F_Toolbar_White_Normal";
    public static final String F_TOOLBAR_WHITE_DISABLE = "F_Toolbar_White_Disable";

    /**
     * The value is "F_List_SubTitle_Normal", with a capital T. buildResourceMap also stores a
     * literal "F_List_Subtitle_Normal" under the same id, so both spellings resolve to the same
     * value.
     */
    public static final String F_LIST_TITLE = "F_List_Title";
    public static final String F_LIST_SUBTITLE_NORMAL = "F_List_SubTitle_Normal";
    public static final String F_LIST_SUBTITLE_WARNING = "F_List_SubTitle_Warning";
    public static final String F_LIST_SUBTITLE_DANGER = "F_List_SubTitle_Danger";
    public static final String F_LIST_DETAIL_NORMAL = "F_List_Detail_Normal";
    public static final String F_LIST_DETAIL_BLUE = "F_List_Detail_Blue";

    public static final String F_DROPLIST_TITLE = "F_DropList_Title";
    /**
     * This value ends in a lowercase "normal", while its warning and danger siblings are
     * capitalized. Because matching is exact, callers must use this constant or that exact text.
     */
    public static final String F_DROPLIST_SUBTITLE_NORMAL = "F_DropList_SubTitle_normal";
    public static final String F_DROPLIST_SUBTITLE_WARNING = "F_DropList_SubTitle_Warning";
    public static final String F_DROPLIST_SUBTITLE_DANGER = "F_DropList_SubTitle_Danger";
    public static final String F_DROPLIST_DETAIL = "F_DropList_Detail";

    public static final String F_A_SHOWCASE_TITLE = "F_A_Showcase_Title";
    public static final String F_A_SHOWCASE_SUBTITLE_NORMAL = "F_A_Showcase_SubTitle_Normal";
    public static final String F_A_SHOWCASE_SUBTITLE_BLUE = "F_A_Showcase_SubTitle_Blue";
    public static final String F_A_SHOWCASE_SUBTITLE_GREEN = "F_A_Showcase_SubTitle_Green";
    public static final String F_A_SHOWCASE_SUBTITLE_RED = "F_A_Showcase_SubTitle_Red";
    public static final String F_B_SHOWCASE_TITLE_NORMAL = "F_B_Showcase_Title_Normal";
    public static final String F_B_SHOWCASE_TITLE_WARNING = "F_B_Showcase_Title_Warning";
    public static final String F_B_SHOWCASE_TITLE_DANGER = "F_B_Showcase_Title_Danger";
    public static final String F_B_SHOWCASE_SUBTITLE = "F_B_Showcase_Subtitle";
    public static final String F_B_TABBAR_NORMAL = "F_B_Tabbar_Normal";
    public static final String F_B_TABBAR_PRESSED = "F_B_Tabbar_Pressed";
    public static final String F_B_INFOBAR = "F_B_Infobar";
    public static final String F_B_INFOBAR_TIPS = "F_B_Infobar_Tips";
    public static final String F_B_INFOBAR_TIPS_PRESSED = "F_B_Infobar_Tips_Pressed";
    /**
     * These C showcase keys map to their own ids. They are separate entries from the shorter
     * F_C_SHOWCASE_TITLE and F_C_SHOWCASE_SUBTITLE declared earlier, which reuse f22 and f24 ids.
     */
    public static final String F_C_SHOWCASE_TITLE_NORMAL = "F_C_Showcase_Title_Normal";
    public static final String F_C_SHOWCASE_SUBTITLE_NORMAL = "F_C_Showcase_Subtitle_Normal";
    public static final String F_C_SHOWCASE_SUBTITLE_SAFE = "F_C_Showcase_Subtitle_Safe";
    public static final String F_C_SHOWCASE_SUBTITLE_DANGER = "F_C_Showcase_Subtitle_Danger";

    /**
     * Casing inside these values varies from key to key, for example "F_Btn_Loading_blue" against
     * "F_Btn_Loading_Red". The constants are the reliable way to form these keys.
     */
    public static final String F_BTN_LOADING_BLUE = "F_Btn_Loading_blue";
    public static final String F_BTN_LOADING_INK = "F_Btn_Loading_ink";
    public static final String F_BTN_LOADING_RED = "F_Btn_Loading_Red";
    public static final String F_BTN_LOADING_WHITE = "F_Btn_Loading_White";
    public static final String F_BTN_LOADING_ING = "F_Btn_Loading_ing";
    public static final String F_BTN_SWITCH_OPEN = "F_Btn_Switch_Open";
    public static final String F_BTN_SWITCH_WARNING = "F_Btn_Switch_Warning";
    public static final String F_BTN_SWITCH_CLOSED = "F_Btn_Switch_Closed";
    public static final String F_TOAST = "F_Toast";
    public static final String F_LINK = "F_Link";

    public static final String F_INPUT_NORMAL = "F_Input_Normal";
    public static final String F_INPUT_DISABLE = "F_Input_Disable";
    public static final String F_ICON_TEXT = "F_Icon_Text";
    public static final String F_TIPS_TITLE = "F_Tips_Title";
    public static final String F_TEXT_TITLE = "F_Text_Title";
    public static final String F_TEXT = "F_Text";
    public static final String F_SETTING_DATA_BIG = "F_setting_data_big";
    public static final String F_SETTING_DATA_SMALL = "F_setting_data_small";
    public static final String F_KEYBOARD_NUMBER_DEFAULT = "F_Keyboard_Number_Default";
    public static final String F_KEYBOARD_NUMBER_PRESSED = "F_Keyboard_Number_Pressed";
    public static final String F_STEP_TEXT_DEFAULT = "F_Step_Text_Default";
    public static final String F_STEP_TEXT_FOCUS = "F_Step_Text_Focus";
    public static final String F_OPEN_GUIDE = "F_Open_Guide";

    public static final String F_FLOATING_TITLE = "F_Floating_Title";
    public static final String F_FLOATING_TEXT = "F_Floating_Text";
    public static final String F_FLOATING_SUB_TEXT = "F_Floating_Sub_Text";
    public static final String F_FLOATING_NUMBER = "F_Floating_Number";
    public static final String F_FLOATING_UNIT = "F_Floating_Unit";
    public static final String F_FLOATING_NUMBER_DANGER = "F_Floating_Number_Danger";
    public static final String F_FLOATING_UNIT_DANGER = "F_Floating_Unit_Danger ";
    public static final String F_FLOATING_PROCESS = "F_Floating_Process";
    public static final String F_FLOATING_FUNCTION = "F_Floating_Function";


    /**
     * The map is filled once when the class is initialized. The constants above are compile-time
     * string constants, so they already hold their values when this initializer calls
     * buildResourceMap. The field is public, static and not final, and findResourceId reads it on
     * every call, so any later change to the map, or to the field itself, is seen by every later
     * lookup.
     */
    public static HashMap<String, Integer> resourceIdMap = buildResourceMap();

    /**
     * 获取文本样式对应的资源值
     *
     * @param name 样式名称
     * @return 样式资源值，未找到时返回 -1
     */
    public static int findResourceId(String name) {
        // HashMap.get returns null both for an unknown name and for a null name, since no null key
        // is ever put. The comparison is exact and case-sensitive.
        Integer id = resourceIdMap.get(name);

        // The null check comes before returning because unboxing a null Integer would throw
        // NullPointerException. For a hit, such as "f24_normal_s", the method returns the value of
        // tmps_f24_normal_s.
        if (id != null) {
            return id;
        }

        // Any miss falls through to here. For example, findResourceId("F24_NORMAL_S") returns -1
        // because the stored key is "f24_normal_s". Callers must test for -1 before using the
        // result as an id.
        return -1;
    }


    /**
     * Each call builds a new map with one put per key, so calling this directly gives an
     * independent map and leaves resourceIdMap untouched. When two puts use the same key, the
     * later one replaces the earlier, so the order of puts matters only for a repeated key. The
     * values come from ResourceIds through the static import.
     */
    public static HashMap<String, Integer> buildResourceMap() {
        HashMap<String, Integer> maps = new HashMap<String, Integer>();

        // Each key in the letter series gets the ResourceIds field named "tmps_" plus the key
        // text. For example, A_BLACK, whose text is "a_black", maps to tmps_a_black.
        maps.put(A_BLACK, tmps_a_black);
        maps.put(B_BLACK, tmps_b_black);
        maps.put(C_BLACK, tmps_c_black);
        maps.put(D_BLACK, tmps_d_black);
        maps.put(E_BLACK, tmps_e_black);
        maps.put(F_BLACK, tmps_f_black);
        maps.put(DIALOG_TITLE_BLACK, tmps_dialog_title_black);
        maps.put(DIALOG_TITLE_GREEN, tmps_dialog_title_green);
        maps.put(A_GRAY, tmps_a_gray);
        maps.put(B_GRAY, tmps_b_gray);
        maps.put(C_GRAY, tmps_c_gray);
        maps.put(D_GRAY, tmps_d_gray);
        maps.put(E_GRAY, tmps_e_gray);
        maps.put(F_GRAY, tmps_f_gray);
        maps.put(A_SILVER, tmps_a_silver);
        maps.put(B_SILVER, tmps_b_silver);
        maps.put(C_SILVER, tmps_c_silver);
        maps.put(D_SILVER, tmps_d_silver);
        maps.put(E_SILVER, tmps_e_silver);
        maps.put(F_SILVER, tmps_f_silver);
        maps.put(A_WHITE, tmps_a_white);
        maps.put(B_WHITE, tmps_b_white);
        maps.put(C_WHITE, tmps_c_white);
        maps.put(D_WHITE, tmps_d_white);
        maps.put(E_WHITE, tmps_e_white);
        maps.put(F_WHITE, tmps_f_white);
        maps.put(A_WHITE_TRANSLUCENT, tmps_a_white_translucent);
        maps.put(B_WHITE_TRANSLUCENT, tmps_b_white_translucent);
        maps.put(C_WHITE_TRANSLUCENT, tmps_c_white_translucent);
        maps.put(D_WHITE_TRANSLUCENT, tmps_d_white_translucent);
        maps.put(E_WHITE_TRANSLUCENT, tmps_e_white_translucent);
        maps.put(F_WHITE_TRANSLUCENT, tmps_f_white_translucent);
        maps.put(A_WHITE_SHADOW, tmps_a_white_shadow);
        maps.put(A_BLUE, tmps_a_blue);
        maps.put(B_BLUE, tmps_b_blue);
        maps.put(C_BLUE, tmps_c_blue);
        maps.put(D_BLUE, tmps_d_blue);
        maps.put(E_BLUE, tmps_e_blue);
        maps.put(F_BLUE, tmps_f_blue);
        maps.put(A_BLUE_TRANSLUCENT, tmps_a_blue_translucent);
        maps.put(B_BLUE_TRANSLUCENT, tmps_b_blue_translucent);
        maps.put(C_BLUE_TRANSLUCENT, tmps_c_blue_translucent);
        maps.put(D_BLUE_TRANSLUCENT, tmps_d_blue_translucent);
        maps.put(E_BLUE_TRANSLUCENT, tmps_e_blue_translucent);
        maps.put(F_BLUE_TRANSLUCENT, tmps_f_blue_translucent);
        maps.put(A_GREEN, tmps_a_green);
        maps.put(B_GREEN, tmps_b_green);
        maps.put(C_GREEN, tmps_c_green);
        maps.put(D_GREEN, tmps_d_green);
        maps.put(E_GREEN, tmps_e_green);
        maps.put(F_GREEN, tmps_f_green);
        maps.put(A_YELLOW, tmps_a_yellow);
        maps.put(B_YELLOW, tmps_b_yellow);
        maps.put(C_YELLOW, tmps_c_yellow);
        maps.put(D_YELLOW, tmps_d_yellow);
        maps.put(E_YELLOW, tmps_e_yellow);
        maps.put(F_YELLOW, tmps_f_yellow);
        maps.put(A_YELLOW_TRANSLUCENT, tmps_a_yellow_translucent);
        maps.put(B_YELLOW_TRANSLUCENT, tmps_b_yellow_translucent);
        maps.put(C_YELLOW_TRANSLUCENT, tmps_c_yellow_translucent);
        maps.put(D_YELLOW_TRANSLUCENT, tmps_d_yellow_translucent);
        maps.put(E_YELLOW_TRANSLUCENT, tmps_e_yellow_translucent);
        maps.put(F_YELLOW_TRANSLUCENT, tmps_f_yellow_translucent);
        maps.put(A_RED, tmps_a_red);
        maps.put(B_RED, tmps_b_red);
        maps.put(C_RED, tmps_c_red);
        maps.put(D_RED, tmps_d_red);
        maps.put(E_RED, tmps_e_red);
        maps.put(F_RED, tmps_f_red);
        maps.put(A_GOLDEN, tmps_a_golden);
        maps.put(B_GOLDEN, tmps_b_golden);
        maps.put(C_GOLDEN, tmps_c_golden);
        maps.put(D_GOLDEN, tmps_d_golden);
        maps.put(E_GOLDEN, tmps_e_golden);
        maps.put(F_GOLDEN, tmps_f_golden);
        maps.put(A_PALE_GOLDEN, tmps_a_pale_golden);
        maps.put(B_PALE_GOLDEN, tmps_b_pale_golden);
        maps.put(C_PALE_GOLDEN, tmps_c_pale_golden);
        maps.put(D_PALE_GOLDEN, tmps_d_pale_golden);
        maps.put(E_PALE_GOLDEN, tmps_e_pale_golden);
        maps.put(F_PALE_GOLDEN, tmps_f_pale_golden);


        // The numbered keys follow the same rule. For example, F28_RED_S, whose text is
        // "f28_red_s", maps to tmps_f28_red_s.
        maps.put(F32_WHITE_S, tmps_f32_white_s);
        maps.put(F32_NORMAL_S, tmps_f32_normal_s);
        maps.put(F32_GREEN_S, tmps_f32_green_s);
        maps.put(F28_NORMAL, tmps_f28_normal);
        maps.put(F28_WHITE_S, tmps_f28_white_s);
        maps.put(F28_SECONDARY, tmps_f28_secondary);
        maps.put(F28_RED_S, tmps_f28_red_s);
        maps.put(F24_SECONDARY, tmps_f24_secondary);
        maps.put(F24_BLUE, tmps_f24_blue);
        maps.put(F24_BLUE_S, tmps_f24_blue_s);
        maps.put(F24_WHITE_S, tmps_f24_white_s);
        maps.put(F24_NORMAL, tmps_f24_normal);
        maps.put(F24_NORMAL_S, tmps_f24_normal_s);
        maps.put(F24_DISABLE_S, tmps_f24_disable_s);
        maps.put(F22_WHITE_S, tmps_f22_white_s);
        maps.put(F22_NORMAL, tmps_f22_normal);
        maps.put(F22_SECONDARY, tmps_f22_secondary);
        maps.put(F22_SECONDARY_S, tmps_f22_secondary_s);
        maps.put(F22_BLUE, tmps_f22_blue);
        maps.put(F22_RED, tmps_f22_red);
        maps.put(F22_BLUE_S, tmps_f22_blue_s);
        maps.put(F22_DISABLE_S, tmps_f22_disable_s);
        maps.put(F22_DISABLE, tmps_f22_disable);
        maps.put(F18_SECONDARY, tmps_f18_secondary);
        maps.put(F18_GREEN, tmps_f18_green);
        maps.put(F18_BLUE, tmps_f18_blue);
        maps.put(F18_YELLOW, tmps_f18_yellow);
        maps.put(F18_RED, tmps_f18_red);
        maps.put(F18_TIPS_S, tmps_f18_tips_s);
        maps.put(F18_NORMAL, tmps_f18_normal);
        maps.put(F18_WHITE, tmps_f18_white);
        maps.put(F16_INPUTPROMPT, tmps_f16_inputprompt);
        maps.put(F16_SECONDARY, tmps_f16_secondary);

        // 以下样式复用已有的字号样式资源
        maps.put(F_C_SHOWCASE_TITLE_TIPS, tmps_f22_white_s);
        // F_C_SHOWCASE_TITLE, F_D_SHOWCASE_TITLE and F24_NORMAL_S all return the same value.
        // Changing tmps_f24_normal_s in ResourceIds therefore changes what all three resolve to.
        maps.put(F_C_SHOWCASE_TITLE, tmps_f24_normal_s);
        maps.put(F_C_SHOWCASE_SUBTITLE, tmps_f22_secondary_s);
        maps.put(F_D_SHOWCASE_TITLE, tmps_f24_normal_s);
        // This entry is keyed by a string literal, not a constant. It differs from
        // F_LIST_SUBTITLE_NORMAL only in the case of one letter, so it is a separate map entry
        // holding the same id as that key's put further down.
        maps.put("F_List_Subtitle_Normal", tmps_F_List_SubTitle_Normal);

        maps.put(F16_WHITE, tmps_f16_white);

        // From here most ids are named "tmps_" plus the mixed-case key text. For example,
        // "F_accelerate_list_normal" maps to tmps_F_accelerate_list_normal.
        maps.put(F_ACCELERATE_LIST_NORMAL, tmps_F_accelerate_list_normal);
        maps.put(F_ACCELERATE_LIST_WARNING, tmps_F_accelerate_list_warning);

        // Each pop-up key gets its own id, so the blue and white titles can differ independently
        // in ResourceIds.
        maps.put(F_POP_UP_TITLE_BLUE, tmps_F_Pop_Up_Title_Blue);
        maps.put(F_POP_UP_TITLE_WHITE, tmps_F_Pop_Up_Title_White);
        maps.put(F_POP_UP_DETAIL, tmps_F_Pop_Up_Detail);
        maps.put(F_POP_UP_TIPS, tmps_F_Pop_Up_Tips);
        maps.put(F_POP_UP_BTN_BLUE, tmps_F_Pop_Up_Btn_Blue);
        maps.put(F_POP_UP_BTN_NORMAL, tmps_F_Pop_Up_Btn_Normal);
        maps.put(F_POP_UP_LOADING, tmps_F_Pop_Up_Loading);

        maps.put(F_TITLEBAR_TITLE, tmps_F_Titlebar_Title);

        maps.put(F_TOOLBAR_BLUE_NORMAL, tmps_F_Toolbar_Blue_Normal);
        maps.put(F_TOOLBAR_WHITE_NORMAL, tmps_F_Toolbar_White_Normal);
        maps.put(F_TOOLBAR_WHITE_DISABLE, tmps_F_Toolbar_White_Disable);

        // F_LIST_SUBTITLE_NORMAL receives the same id as the literal key stored earlier. Lookups
        // by "F_List_SubTitle_Normal" and "F_List_Subtitle_Normal" both return
        // tmps_F_List_SubTitle_Normal.
        maps.put(F_LIST_TITLE, tmps_F_List_Title);
        maps.put(F_LIST_SUBTITLE_NORMAL, tmps_F_List_SubTitle_Normal);
        maps.put(F_LIST_SUBTITLE_WARNING, tmps_F_List_SubTitle_Warning);
        maps.put(F_LIST_SUBTITLE_DANGER, tmps_F_List_SubTitle_Danger);
        maps.put(F_LIST_DETAIL_NORMAL, tmps_F_List_Detail_Normal);
        maps.put(F_LIST_DETAIL_BLUE, tmps_F_List_Detail_Blue);

        maps.put(F_DROPLIST_TITLE, tmps_F_DropList_Title);
        maps.put(F_DROPLIST_SUBTITLE_NORMAL, tmps_F_DropList_SubTitle_normal);
        maps.put(F_DROPLIST_SUBTITLE_WARNING, tmps_F_DropList_SubTitle_Warning);
        maps.put(F_DROPLIST_SUBTITLE_DANGER, tmps_F_DropList_SubTitle_Danger);
        maps.put(F_DROPLIST_DETAIL, tmps_F_DropList_Detail);

        maps.put(F_A_SHOWCASE_TITLE, tmps_F_A_Showcase_Title);
        maps.put(F_A_SHOWCASE_SUBTITLE_NORMAL, tmps_F_A_Showcase_SubTitle_Normal);
        maps.put(F_A_SHOWCASE_SUBTITLE_BLUE, tmps_F_A_Showcase_SubTitle_Blue);
        maps.put(F_A_SHOWCASE_SUBTITLE_GREEN, tmps_F_A_Showcase_SubTitle_Green);
        maps.put(F_A_SHOWCASE_SUBTITLE_RED, tmps_F_A_Showcase_SubTitle_Red);

        maps.put(F_B_SHOWCASE_TITLE_NORMAL, tmps_F_B_Showcase_Title_Normal);
        maps.put(F_B_SHOWCASE_TITLE_WARNING, tmps_F_B_Showcase_Title_Warning);
        maps.put(F_B_SHOWCASE_TITLE_DANGER, tmps_F_B_Showcase_Title_Danger);
        maps.put(F_B_SHOWCASE_SUBTITLE, tmps_F_B_Showcase_Subtitle);

        // The normal and pressed states of the tab bar are separate keys with separate ids. A
        // caller switches state by looking up the other key rather than by changing an id.
        maps.put(F_B_TABBAR_NORMAL, tmps_F_B_Tabbar_Normal);
        maps.put(F_B_TABBAR_PRESSED, tmps_F_B_Tabbar_Pressed);

        maps.put(F_B_INFOBAR, tmps_F_B_Infobar);
        maps.put(F_B_INFOBAR_TIPS, tmps_F_B_Infobar_Tips);
        maps.put(F_B_INFOBAR_TIPS_PRESSED, tmps_F_B_Infobar_Tips_Pressed);

        maps.put(F_C_SHOWCASE_TITLE_NORMAL, tmps_F_C_Showcase_Title_Normal);
        maps.put(F_C_SHOWCASE_SUBTITLE_NORMAL, tmps_F_C_Showcase_Subtitle_Normal);
        maps.put(F_C_SHOWCASE_SUBTITLE_SAFE, tmps_F_C_Showcase_Subtitle_Safe);
        maps.put(F_C_SHOWCASE_SUBTITLE_DANGER, tmps_F_C_Showcase_Subtitle_Danger);

        // The loading-button and switch keys each map to their own ids. A caller showing a switch
        // picks the open, warning or closed key itself, because nothing here chooses among states.
        maps.put(F_BTN_LOADING_BLUE, tmps_F_Btn_Loading_blue);
        maps.put(F_BTN_LOADING_INK, tmps_F_Btn_Loading_ink);
        maps.put(F_BTN_LOADING_RED, tmps_F_Btn_Loading_Red);
        maps.put(F_BTN_LOADING_WHITE, tmps_F_Btn_Loading_White);
        maps.put(F_BTN_LOADING_ING, tmps_F_Btn_Loading_ing);
        maps.put(F_BTN_SWITCH_OPEN, tmps_F_Btn_Switch_Open);
        maps.put(F_BTN_SWITCH_WARNING, tmps_F_Btn_Switch_Warning);
        maps.put(F_BTN_SWITCH_CLOSED, tmps_F_Btn_Switch_Closed);

        maps.put(F_TOAST, tmps_F_Toast);
        maps.put(F_LINK, tmps_F_Link);
        maps.put(F_INPUT_NORMAL, F_Input_Normal);
        maps.put(F_INPUT_DISABLE, tmps_F_Input_Disable);

        maps.put(F_ICON_TEXT, tmps_F_Icon_Text);
        maps.put(F_TIPS_TITLE, tmps_F_Tips_Title);
        maps.put(F_TEXT_TITLE, tmps_F_Text_Title);
        maps.put(F_TEXT, tmps_F_Text);

        // The big and small setting-data keys map to different ids, even though their names differ
        // only in the last word.
        maps.put(F_SETTING_DATA_BIG, tmps_F_setting_data_big);
        maps.put(F_SETTING_DATA_SMALL, tmps_F_setting_data_small);

        maps.put(F_KEYBOARD_NUMBER_DEFAULT, tmps_F_Keyboard_Number_Default);
        maps.put(F_KEYBOARD_NUMBER_PRESSED, tmps_F_Keyboard_Number_Pressed);
        maps.put(F_STEP_TEXT_DEFAULT, tmps_F_Step_Text_Default);
        maps.put(F_STEP_TEXT_FOCUS, tmps_F_Step_Text_Focus);
        maps.put(F_OPEN_GUIDE, tmps_F_Open_Guide);
        // The floating keys map to ids named "tmps_" plus the key text. For example,
        // "F_Floating_Number" maps to tmps_F_Floating_Number, and the danger variants have ids of
        // their own.
        maps.put(F_FLOATING_TITLE, tmps_F_Floating_Title);
        maps.put(F_FLOATING_TEXT, tmps_F_Floating_Text);
        maps.put(F_FLOATING_SUB_TEXT, tmps_F_Floating_Sub_Text);
        maps.put(F_FLOATING_NUMBER, tmps_F_Floating_Number);
        maps.put(F_FLOATING_UNIT, tmps_F_Floating_Unit);
        maps.put(F_FLOATING_NUMBER_DANGER, tmps_F_Floating_Number_Danger);
        maps.put(F_FLOATING_UNIT_DANGER, tmps_F_Floating_Unit_Danger);
        maps.put(F_FLOATING_PROCESS, tmps_F_Floating_Process);
        maps.put(F_FLOATING_FUNCTION, tmps_F_Floating_Function);

        // The caller owns the returned map. The field initializer keeps this instance as
        // resourceIdMap, so the entries put here are exactly the names findResourceId can resolve
        // after startup, unless the map is changed later.
        return maps;
    }

}
