package com.bx.frame;

public final class R {
    public static final class anim {

        public anim() {
        }

        public static final int dd_mask_in = 0x7f050001;

        public static final int dd_mask_out = 0x7f050002;

        public static final int dd_menu_in = 0x7f050003;

        public static final int dd_menu_out = 0x7f050004;
    }

    public static final class attr {

        public attr() {
        }

        public static final int indicator = 0x7f010005;

        public static final int indicator_color = 0x7f010006;

        public static final int ddunderlineColor = 0x7f01000b;

        public static final int dddividerColor = 0x7f01000c;

        public static final int ddtextSelectedColor = 0x7f01000d;

        public static final int ddtextUnselectedColor = 0x7f01000e;

        public static final int ddmenuBackgroundColor = 0x7f01000f;

        public static final int ddmaskColor = 0x7f010010;

        public static final int ddmenuTextSize = 0x7f010011;

        public static final int ddmenuSelectedIcon = 0x7f010012;

        public static final int ddmenuUnselectedIcon = 0x7f010013;
    }

    public static final class color {

        public color() {
        }

        public static final int white = 0x7f0b014d;

        public static final int gray = 0x7f0b007c;

        public static final int drop_down_selected = 0x7f0b006c;

        public static final int drop_down_unselected = 0x7f0b006d;

        public static final int un_press_color = 0x7f0b0141;

        public static final int mask_color = 0x7f0b00b5;

        public static final int check_bg = 0x7f0b0027;
    }

    public static final class dimen {

        public dimen() {
        }

        public static final int textandiconmargin = 0x7f08009d;
    }

    public static final class drawable {

        public drawable() {
        }

        public static final int ic_pulltorefresh_arrow = 0x7f020058;

        public static final int ic_loading_rotate = 0x7f020056;

        public static final int progressbar = 0x7f020087;

        public static final int loading_01 = 0x7f020062;

        public static final int loading_02 = 0x7f020063;

        public static final int loading_03 = 0x7f020064;

        public static final int loading_04 = 0x7f020065;

        public static final int loading_05 = 0x7f020066;

        public static final int loading_06 = 0x7f020067;

        public static final int loading_07 = 0x7f020068;

        public static final int loading_08 = 0x7f020069;

        public static final int loading_09 = 0x7f02006a;

        public static final int loading_10 = 0x7f02006b;

        public static final int loading_11 = 0x7f02006c;

        public static final int loading_12 = 0x7f02006d;

        public static final int progressloading = 0x7f020088;
    }

    public static final class id {

        public id() {
        }

        public static final int listview_foot_progress = 0x7f0c0301;

        public static final int listview_foot_more = 0x7f0c0302;

        public static final int listview_header_content = 0x7f0c0303;

        public static final int listview_header_text = 0x7f0c0304;

        public static final int refresh_status_textview = 0x7f0c0305;

        public static final int last_refresh_time = 0x7f0c0306;

        public static final int listview_header_arrow = 0x7f0c0307;

        public static final int listview_header_progressbar = 0x7f0c0308;

        public static final int head_contentLayout = 0x7f0c0330;

        public static final int head_arrowImageView = 0x7f0c0331;

        public static final int head_progressBar = 0x7f0c0332;

        public static final int head_tipsTextView = 0x7f0c0333;

        public static final int head_lastUpdatedTextView = 0x7f0c0334;

        public static final int BallPulse = 0x7f0c0012;

        public static final int BallGridPulse = 0x7f0c0011;

        public static final int BallClipRotate = 0x7f0c000d;

        public static final int BallClipRotatePulse = 0x7f0c000f;

        public static final int SquareSpin = 0x7f0c0026;

        public static final int BallClipRotateMultiple = 0x7f0c000e;

        public static final int BallPulseRise = 0x7f0c0013;

        public static final int BallRotate = 0x7f0c0015;

        public static final int CubeTransition = 0x7f0c001e;

        public static final int BallZigZag = 0x7f0c001c;

        public static final int BallZigZagDeflect = 0x7f0c001d;

        public static final int BallTrianglePath = 0x7f0c001b;

        public static final int BallScale = 0x7f0c0016;

        public static final int LineScale = 0x7f0c001f;

        public static final int LineScaleParty = 0x7f0c0020;

        public static final int BallScaleMultiple = 0x7f0c0017;

        public static final int BallPulseSync = 0x7f0c0014;

        public static final int BallBeat = 0x7f0c000c;

        public static final int LineScalePulseOut = 0x7f0c0021;

        public static final int LineScalePulseOutRapid = 0x7f0c0022;

        public static final int BallScaleRipple = 0x7f0c0018;

        public static final int BallScaleRippleMultiple = 0x7f0c0019;

        public static final int BallSpinFadeLoader = 0x7f0c001a;

        public static final int LineSpinFadeLoader = 0x7f0c0023;

        public static final int TriangleSkewSpin = 0x7f0c0027;

        public static final int Pacman = 0x7f0c0024;

        public static final int BallGridBeat = 0x7f0c0010;

        public static final int SemiCircleSpin = 0x7f0c0025;
    }

    public static final class layout {

        public layout() {
        }

        public static final int listview_footer = 0x7f0400b8;

        public static final int listview_header = 0x7f0400b9;

        public static final int pull_to_refresh_head = 0x7f0400c8;
    }

    public static final class string {

        public string() {
        }

        public static final int app_name = 0x7f070007;

        public static final int listview_header_hint_normal = 0x7f070009;

        public static final int listview_header_hint_release = 0x7f07000a;

        public static final int listview_header_last_time = 0x7f07000b;

        public static final int listview_loading = 0x7f07000c;

        public static final int nomore_loading = 0x7f07000f;

        public static final int refresh_done = 0x7f070012;

        public static final int refreshing = 0x7f070013;
    }

    public static final class styleable {

        public styleable() {
        }

        public static final int[] AVLoadingIndicatorView = new int[] { 0x7f010005 /* indicator */, 0x7f010006 /* indicator_color */ };

        public static final int DropDownMenu_ddunderlineColor = 0;

        public static final int DropDownMenu_dddividerColor = 1;

        public static final int DropDownMenu_ddtextSelectedColor = 2;

        public static final int DropDownMenu_ddtextUnselectedColor = 3;

        public static final int DropDownMenu_ddmenuBackgroundColor = 4;

        public static final int DropDownMenu_ddmaskColor = 5;

        public static final int DropDownMenu_ddmenuTextSize = 6;

        public static final int DropDownMenu_ddmenuSelectedIcon = 7;

        public static final int DropDownMenu_ddmenuUnselectedIcon = 8;

        public static final int[] DropDownMenu = new int[] { 0x7f01000b /* ddunderlineColor */, 0x7f01000c /* dddividerColor */, 0x7f01000d /* ddtextSelectedColor */, 0x7f01000e /* ddtextUnselectedColor */, 0x7f01000f /* ddmenuBackgroundColor */, 0x7f010010 /* ddmaskColor */, 0x7f010011 /* ddmenuTextSize */, 0x7f010012 /* ddmenuSelectedIcon */, 0x7f010013 /* ddmenuUnselectedIcon */ };
    }
}
