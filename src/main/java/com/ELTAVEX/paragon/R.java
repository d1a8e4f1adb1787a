package com.ELTAVEX.paragon;

/* =========================================================== AUTO GENERATED ================================================================ */
public final class R {
    public static final class anim {
        public static final int fade_in=0x7f040000;
        public static final int fade_out=0x7f040001;
        public static final int put_in_right=0x7f040002;
        public static final int put_int_left=0x7f040003;
        public static final int put_out_left=0x7f040004;
        public static final int put_out_rigth=0x7f040005;
    }
    public static final class attr {
        public static final int adSize=0x7f01000d;
        public static final int adSizes=0x7f01000e;
        /**  The
         ad unit ID.
         */
        public static final int adUnitId=0x7f01000f;
        public static final int absListViewStyle=0x7f010000;
        public static final int accessibilityFocusable=0x7f01006f;
        public static final int addStatesFromChildren=0x7f010077;
        public static final int alpha=0x7f01005f;
        public static final int alwaysDrawnWithCache=0x7f010076;
        public static final int animateLayoutChanges=0x7f010070;
        public static final int animationCache=0x7f010074;
        public static final int cacheColorHint=0x7f010008;
        public static final int choiceMode=0x7f01000b;
        public static final int circleCrop=0x7f010028;
        public static final int clickable=0x7f010051;
        public static final int clipChildren=0x7f010071;
        public static final int clipToPadding=0x7f010072;
        public static final int com_facebook_auxiliary_view_position=0x7f01007e;
        public static final int com_facebook_confirm_logout=0x7f010080;
        public static final int com_facebook_foreground_color=0x7f01007a;
        public static final int com_facebook_horizontal_alignment=0x7f01007f;
        public static final int com_facebook_is_cropped=0x7f010085;
        public static final int com_facebook_login_text=0x7f010081;
        public static final int com_facebook_logout_text=0x7f010082;
        public static final int com_facebook_object_id=0x7f01007b;
        public static final int com_facebook_object_type=0x7f01007c;
        public static final int com_facebook_preset_size=0x7f010084;
        public static final int com_facebook_style=0x7f01007d;
        public static final int com_facebook_tooltip_mode=0x7f010083;
        public static final int contentDescription=0x7f01005c;
        public static final int descendantFocusability=0x7f010078;
        public static final int dividerHeight=0x7f010021;
        public static final int drawSelectorOnTop=0x7f010003;
        public static final int drawingCacheQuality=0x7f010055;
        public static final int duplicateParentState=0x7f010057;
        public static final int fadeScrollbars=0x7f01003f;
        public static final int fadingEdge=0x7f010049;
        public static final int fadingEdgeLength=0x7f01004b;
        public static final int fastScrollAlwaysVisible=0x7f01000c;
        public static final int fastScrollEnabled=0x7f010009;
        public static final int filterTouchesWhenObscured=0x7f010054;
        public static final int fit=0x7f010016;
        public static final int fitsSystemWindows=0x7f01003b;
        public static final int focusable=0x7f010038;
        public static final int focusableInTouchMode=0x7f010039;
        public static final int footerDividersEnabled=0x7f010023;
        public static final int hapticFeedbackEnabled=0x7f01005b;
        public static final int headerDividersEnabled=0x7f010022;
        public static final int id=0x7f01002d;
        public static final int image=0x7f010013;
        public static final int imageAspectRatio=0x7f010027;
        public static final int imageAspectRatioAdjust=0x7f010026;
        public static final int imageHeight=0x7f010015;
        public static final int imageWidth=0x7f010014;
        public static final int importantForAccessibility=0x7f01006e;
        public static final int isScrollContainer=0x7f01003e;
        public static final int keepScreenOn=0x7f010056;
        public static final int layerType=0x7f01006a;
        public static final int layoutAnimation=0x7f010073;
        public static final int layoutDirection=0x7f01006b;
        public static final int layout_bottom=0x7f010020;
        public static final int layout_centerX=0x7f01001b;
        public static final int layout_centerY=0x7f01001c;
        public static final int layout_height=0x7f010018;
        public static final int layout_left=0x7f01001d;
        public static final int layout_maxHeight=0x7f01001a;
        public static final int layout_maxWidth=0x7f010019;
        public static final int layout_right=0x7f01001f;
        public static final int layout_top=0x7f01001e;
        public static final int layout_width=0x7f010017;
        public static final int listSelector=0x7f010002;
        public static final int listViewStyle=0x7f010001;
        public static final int longClickable=0x7f010052;
        public static final int minHeight=0x7f010058;
        public static final int minTextSize=0x7f010010;
        public static final int minWidth=0x7f010059;
        public static final int nextFocusDown=0x7f01004f;
        public static final int nextFocusForward=0x7f010050;
        public static final int nextFocusLeft=0x7f01004c;
        public static final int nextFocusRight=0x7f01004d;
        public static final int nextFocusUp=0x7f01004e;
        public static final int onClick=0x7f01005d;
        public static final int overScrollFooter=0x7f010025;
        public static final int overScrollHeader=0x7f010024;
        public static final int overScrollMode=0x7f01005e;
        public static final int padding=0x7f010031;
        public static final int paddingBottom=0x7f010035;
        public static final int paddingEnd=0x7f010037;
        public static final int paddingLeft=0x7f010032;
        public static final int paddingRight=0x7f010034;
        public static final int paddingStart=0x7f010036;
        public static final int paddingTop=0x7f010033;
        public static final int persistentDrawingCache=0x7f010075;
        public static final int plaColumnNumber=0x7f010029;
        public static final int plaColumnPaddingLeft=0x7f01002b;
        public static final int plaColumnPaddingRight=0x7f01002c;
        public static final int plaLandscapeColumnNumber=0x7f01002a;
        public static final int precision=0x7f010011;
        public static final int requiresFadingEdge=0x7f01004a;
        public static final int rotation=0x7f010064;
        public static final int rotationX=0x7f010065;
        public static final int rotationY=0x7f010066;
        public static final int saveEnabled=0x7f010053;
        public static final int scaleX=0x7f010067;
        public static final int scaleY=0x7f010068;
        public static final int scrollX=0x7f01002f;
        public static final int scrollY=0x7f010030;
        public static final int scrollbarAlwaysDrawHorizontalTrack=0x7f010047;
        public static final int scrollbarAlwaysDrawVerticalTrack=0x7f010048;
        public static final int scrollbarDefaultDelayBeforeFade=0x7f010041;
        public static final int scrollbarFadeDuration=0x7f010040;
        public static final int scrollbarSize=0x7f010042;
        public static final int scrollbarStyle=0x7f01003d;
        public static final int scrollbarThumbHorizontal=0x7f010043;
        public static final int scrollbarThumbVertical=0x7f010044;
        public static final int scrollbarTrackHorizontal=0x7f010045;
        public static final int scrollbarTrackVertical=0x7f010046;
        public static final int scrollbars=0x7f01003c;
        public static final int scrollingCache=0x7f010005;
        public static final int sizeToFit=0x7f010012;
        public static final int smoothScrollbar=0x7f01000a;
        public static final int soundEffectsEnabled=0x7f01005a;
        public static final int splitMotionEvents=0x7f010079;
        public static final int stackFromBottom=0x7f010004;
        public static final int tag=0x7f01002e;
        public static final int textAlignment=0x7f01006d;
        public static final int textDirection=0x7f01006c;
        public static final int textFilterEnabled=0x7f010006;
        public static final int transcriptMode=0x7f010007;
        public static final int transformPivotX=0x7f010062;
        public static final int transformPivotY=0x7f010063;
        public static final int translationX=0x7f010060;
        public static final int translationY=0x7f010061;
        public static final int verticalScrollbarPosition=0x7f010069;
        public static final int visibility=0x7f01003a;
    }
    public static final class bool {
        /*  Automatic activity tracking default config 
 */
        public static final int ga_autoActivityTracking=0x7f0a0000;
        /*  Reporting uncaught exceptions default config 
 */
        public static final int ga_reportUncaughtExceptions=0x7f0a0001;
    }
    public static final class color {
        public static final int LightGray=0x7f0b0000;
        public static final int LightGray_Dark_Trans=0x7f0b0001;
        public static final int LightGray_Trans=0x7f0b0002;
        public static final int SlateGray=0x7f0b0003;
        public static final int base_gray=0x7f0b0004;
        public static final int black=0x7f0b0005;
        public static final int black_Trans=0x7f0b0006;
        public static final int black_Trans_Light=0x7f0b0007;
        public static final int black_super_trans=0x7f0b0008;
        public static final int com_facebook_blue=0x7f0b0009;
        public static final int com_facebook_button_background_color=0x7f0b000a;
        public static final int com_facebook_button_background_color_disabled=0x7f0b000b;
        public static final int com_facebook_button_background_color_pressed=0x7f0b000c;
        public static final int com_facebook_button_like_background_color_selected=0x7f0b000d;
        public static final int com_facebook_button_login_silver_background_color=0x7f0b000e;
        public static final int com_facebook_button_login_silver_background_color_pressed=0x7f0b000f;
        public static final int com_facebook_button_send_background_color=0x7f0b0010;
        public static final int com_facebook_button_send_background_color_pressed=0x7f0b0011;
        public static final int com_facebook_likeboxcountview_border_color=0x7f0b0012;
        public static final int com_facebook_likeboxcountview_text_color=0x7f0b0013;
        public static final int com_facebook_likeview_text_color=0x7f0b0014;
        public static final int com_facebook_share_button_text_color=0x7f0b0015;
        public static final int common_action_bar_splitter=0x7f0b0016;
        public static final int common_signin_btn_dark_text_default=0x7f0b0017;
        public static final int common_signin_btn_dark_text_disabled=0x7f0b0018;
        public static final int common_signin_btn_dark_text_focused=0x7f0b0019;
        public static final int common_signin_btn_dark_text_pressed=0x7f0b001a;
        public static final int common_signin_btn_default_background=0x7f0b001b;
        public static final int common_signin_btn_light_text_default=0x7f0b001c;
        public static final int common_signin_btn_light_text_disabled=0x7f0b001d;
        public static final int common_signin_btn_light_text_focused=0x7f0b001e;
        public static final int common_signin_btn_light_text_pressed=0x7f0b001f;
        public static final int common_signin_btn_text_dark=0x7f0b0029;
        public static final int common_signin_btn_text_light=0x7f0b002a;
        public static final int gold=0x7f0b0020;
        public static final int gray=0x7f0b0021;
        public static final int holo_light_blue=0x7f0b0022;
        public static final int light_gray=0x7f0b0023;
        public static final int semi_transparent_black=0x7f0b0024;
        public static final int transparent=0x7f0b0025;
        public static final int white=0x7f0b0026;
        public static final int white_Trans=0x7f0b0027;
        public static final int white_dark=0x7f0b0028;
    }
    public static final class dimen {
        /**  Default screen margins, per
         the Android Design guidelines
         Default screen margins, per
         the Android Design guidelines. 
         */
        public static final int activity_horizontal_margin=0x7f080000;
        public static final int dialog_text_term_description_detail=0x7f080001;
        /**  Default screen margins, per
         the
         Android Design guidelines.
         Default screen margins, per
         the
         Android Design guidelines. 
         */
        public static final int activity_vertical_margin=0x7f080002;
        public static final int button_padding=0x7f080003;
        public static final int com_facebook_likeboxcountview_border_radius=0x7f080004;
        public static final int com_facebook_likeboxcountview_border_width=0x7f080005;
        public static final int com_facebook_likeboxcountview_caret_height=0x7f080006;
        public static final int com_facebook_likeboxcountview_caret_width=0x7f080007;
        public static final int com_facebook_likeboxcountview_text_padding=0x7f080008;
        public static final int com_facebook_likeboxcountview_text_size=0x7f080009;
        public static final int com_facebook_likeview_edge_padding=0x7f08000a;
        public static final int com_facebook_likeview_internal_padding=0x7f08000b;
        public static final int com_facebook_likeview_text_size=0x7f08000c;
        public static final int com_facebook_profilepictureview_preset_size_large=0x7f08000d;
        public static final int com_facebook_profilepictureview_preset_size_normal=0x7f08000e;
        public static final int com_facebook_profilepictureview_preset_size_small=0x7f08000f;
        public static final int com_facebook_share_button_compound_drawable_padding=0x7f080010;
        public static final int com_facebook_share_button_padding_bottom=0x7f080011;
        public static final int com_facebook_share_button_padding_left=0x7f080012;
        public static final int com_facebook_share_button_padding_right=0x7f080013;
        public static final int com_facebook_share_button_padding_top=0x7f080014;
        public static final int com_facebook_share_button_text_size=0x7f080015;
        public static final int com_facebook_tooltip_horizontal_padding=0x7f080016;
        public static final int dialog_bg_radius=0x7f080017;
        public static final int dialog_button_padding_horizontal=0x7f080018;
        public static final int dialog_button_padding_vertical=0x7f080019;
        public static final int dialog_button_radius=0x7f08001a;
        public static final int dialog_padding=0x7f08001b;
        public static final int header_activity=0x7f08001c;
        public static final int header_activity_no_padding=0x7f08001d;
        public static final int index_bar_view_margin=0x7f08001e;
        public static final int index_bar_view_text_size=0x7f08001f;
        public static final int index_bar_view_width=0x7f080020;
        public static final int menu_entries_sides_padding=0x7f080021;
        public static final int menu_entries_text=0x7f080022;
        public static final int menu_entries_title=0x7f080023;
        public static final int menu_entries_top_down_padding=0x7f080024;
        public static final int menu_entries_top_down_radio_padding=0x7f080025;
        public static final int menu_title=0x7f080026;
        public static final int menu_title_padding=0x7f080027;
        public static final int slot_wh=0x7f080028;
        public static final int text_content_padding=0x7f080029;
    }
    public static final class drawable {
        public static final int app_icon=0x7f020000;
        public static final int apptheme_btn_check_holo_light=0x7f020001;
        public static final int apptheme_btn_check_off_disabled_focused_holo_light=0x7f020002;
        public static final int apptheme_btn_check_off_disabled_holo_light=0x7f020003;
        public static final int apptheme_btn_check_off_focused_holo_light=0x7f020004;
        public static final int apptheme_btn_check_off_holo_light=0x7f020005;
        public static final int apptheme_btn_check_off_pressed_holo_light=0x7f020006;
        public static final int apptheme_btn_check_on_disabled_focused_holo_light=0x7f020007;
        public static final int apptheme_btn_check_on_disabled_holo_light=0x7f020008;
        public static final int apptheme_btn_check_on_focused_holo_light=0x7f020009;
        public static final int apptheme_btn_check_on_holo_light=0x7f02000a;
        public static final int apptheme_btn_check_on_pressed_holo_light=0x7f02000b;
        public static final int bg_base_gray=0x7f02000c;
        public static final int bg_edt_1line=0x7f02000d;
        public static final int bg_home=0x7f02000e;
        public static final int bg_new_campaign=0x7f02000f;
        public static final int bg_panel_grey_border=0x7f020010;
        public static final int bg_panel_slot=0x7f020011;
        public static final int bg_privileges=0x7f020012;
        public static final int bg_service=0x7f020013;
        public static final int bg_setting=0x7f020014;
        public static final int bg_shop_directory_1=0x7f020015;
        public static final int bg_shop_directory_2=0x7f020016;
        public static final int bg_store=0x7f020017;
        public static final int bg_store01=0x7f020018;
        public static final int bg_text_marker=0x7f020019;
        public static final int bg_tourist=0x7f02001a;
        public static final int bg_w_privilege=0x7f02001b;
        public static final int card_privileges=0x7f02001c;
        public static final int com_facebook_button_background=0x7f02001d;
        public static final int com_facebook_button_icon=0x7f02001e;
        public static final int com_facebook_button_like_background=0x7f02001f;
        public static final int com_facebook_button_like_icon_selected=0x7f020020;
        public static final int com_facebook_button_login_silver_background=0x7f020021;
        public static final int com_facebook_button_send_background=0x7f020022;
        public static final int com_facebook_button_send_icon=0x7f020023;
        public static final int com_facebook_close=0x7f020024;
        public static final int com_facebook_profile_picture_blank_portrait=0x7f020025;
        public static final int com_facebook_profile_picture_blank_square=0x7f020026;
        public static final int com_facebook_tooltip_black_background=0x7f020027;
        public static final int com_facebook_tooltip_black_bottomnub=0x7f020028;
        public static final int com_facebook_tooltip_black_topnub=0x7f020029;
        public static final int com_facebook_tooltip_black_xout=0x7f02002a;
        public static final int com_facebook_tooltip_blue_background=0x7f02002b;
        public static final int com_facebook_tooltip_blue_bottomnub=0x7f02002c;
        public static final int com_facebook_tooltip_blue_topnub=0x7f02002d;
        public static final int com_facebook_tooltip_blue_xout=0x7f02002e;
        public static final int common_full_open_on_phone=0x7f02002f;
        public static final int common_ic_googleplayservices=0x7f020030;
        public static final int default_ptr_flip_bottom=0x7f020031;
        public static final int editext_style=0x7f020032;
        public static final int fb_button_bg_normal=0x7f020033;
        public static final int fb_button_bg_pressed=0x7f020034;
        public static final int fb_selector_button=0x7f020035;
        public static final int gold_button_bg_normal=0x7f020036;
        public static final int gold_button_bg_pressed=0x7f020037;
        public static final int gold_selector_button=0x7f020038;
        public static final int gradient=0x7f020039;
        public static final int grey_button_bg_normal=0x7f02003a;
        public static final int grey_button_bg_pressed=0x7f02003b;
        public static final int grey_selector_button=0x7f02003c;
        public static final int ic_arrow=0x7f02003d;
        public static final int ic_launcher=0x7f02003e;
        public static final int ic_search=0x7f02003f;
        public static final int icon_about=0x7f020040;
        public static final int icon_ar=0x7f020041;
        public static final int icon_back=0x7f020042;
        public static final int icon_back_white=0x7f020043;
        public static final int icon_close=0x7f020044;
        public static final int icon_close_promotion=0x7f020045;
        public static final int icon_close_promotion_gray=0x7f020046;
        public static final int icon_filter=0x7f020047;
        public static final int icon_home=0x7f020048;
        public static final int icon_home_white=0x7f020049;
        public static final int icon_new=0x7f02004a;
        public static final int icon_phone=0x7f02004b;
        public static final int icon_plus=0x7f02004c;
        public static final int icon_privileges=0x7f02004d;
        public static final int icon_promotion=0x7f02004e;
        public static final int icon_service=0x7f02004f;
        public static final int icon_setting=0x7f020050;
        public static final int icon_shop_direc=0x7f020051;
        public static final int icon_shoping=0x7f020052;
        public static final int icon_tourist=0x7f020053;
        public static final int image_1=0x7f020054;
        public static final int image_10=0x7f020055;
        public static final int image_11=0x7f020056;
        public static final int image_12=0x7f020057;
        public static final int image_13=0x7f020058;
        public static final int image_14=0x7f020059;
        public static final int image_15=0x7f02005a;
        public static final int image_16=0x7f02005b;
        public static final int image_17=0x7f02005c;
        public static final int image_18=0x7f02005d;
        public static final int image_19=0x7f02005e;
        public static final int image_2=0x7f02005f;
        public static final int image_20=0x7f020060;
        public static final int image_3=0x7f020061;
        public static final int image_4=0x7f020062;
        public static final int image_5=0x7f020063;
        public static final int image_6=0x7f020064;
        public static final int image_7=0x7f020065;
        public static final int image_8=0x7f020066;
        public static final int image_9=0x7f020067;
        public static final int image_already_get_reward=0x7f020068;
        public static final int image_already_reedeem=0x7f020069;
        public static final int image_finish_reedeem=0x7f02006a;
        public static final int image_play_next_day=0x7f02006b;
        public static final int img_shawdow_promotion=0x7f02006c;
        public static final int logo_campaign=0x7f02006d;
        public static final int map=0x7f02006e;
        public static final int member_card=0x7f02006f;
        public static final int messenger_bubble_large_blue=0x7f020070;
        public static final int messenger_bubble_large_white=0x7f020071;
        public static final int messenger_bubble_small_blue=0x7f020072;
        public static final int messenger_bubble_small_white=0x7f020073;
        public static final int messenger_button_blue_bg_round=0x7f020074;
        public static final int messenger_button_blue_bg_selector=0x7f020075;
        public static final int messenger_button_send_round_shadow=0x7f020076;
        public static final int messenger_button_white_bg_round=0x7f020077;
        public static final int messenger_button_white_bg_selector=0x7f020078;
        public static final int progress_loading=0x7f020079;
        public static final int rounded_rectangle_shape=0x7f02007a;
        public static final int selector_button=0x7f02007b;
        public static final int shadow_center=0x7f02007c;
        public static final int shadow_left=0x7f02007d;
        public static final int shadow_right=0x7f02007e;
        public static final int shadow_slot_bottom=0x7f02007f;
        public static final int shadow_slot_top=0x7f020080;
        public static final int shape_button_bg_normal=0x7f020081;
        public static final int shape_button_bg_pressed=0x7f020082;
        public static final int shape_dialog_bg=0x7f020083;
        public static final int slot_center=0x7f020084;
        public static final int slot_left=0x7f020085;
        public static final int slot_reflect=0x7f020086;
        public static final int slot_right=0x7f020087;
        public static final int slot_shadow=0x7f020088;
        public static final int splashscreen=0x7f020089;
        public static final int white_button_bg_normal=0x7f02008a;
        public static final int white_button_bg_pressed=0x7f02008b;
        public static final int white_selector_button=0x7f02008c;
    }
    public static final class id {
        public static final int action_settings=0x7f0c0105;
        public static final int adjust_height=0x7f0c000c;
        public static final int adjust_width=0x7f0c000d;
        public static final int afterDescendants=0x7f0c0030;
        public static final int all=0x7f0c002d;
        public static final int always=0x7f0c0017;
        public static final int alwaysScroll=0x7f0c0001;
        public static final int animation=0x7f0c002e;
        public static final int anyRtl=0x7f0c0023;
        public static final int auto=0x7f0c0008;
        public static final int automatic=0x7f0c003c;
        public static final int beforeDescendants=0x7f0c0031;
        public static final int bg_home=0x7f0c0057;
        public static final int blocksDescendants=0x7f0c0032;
        public static final int both=0x7f0c0009;
        public static final int bottom=0x7f0c0039;
        public static final int box_count=0x7f0c0036;
        public static final int btn_ar=0x7f0c0058;
        public static final int btn_back=0x7f0c00be;
        public static final int btn_call_concie=0x7f0c004e;
        public static final int btn_call_concie1=0x7f0c0043;
        public static final int btn_call_concie2=0x7f0c0044;
        public static final int btn_call_concie3=0x7f0c0045;
        public static final int btn_close=0x7f0c00c2;
        public static final int btn_get_reward=0x7f0c00c8;
        public static final int btn_language=0x7f0c00a6;
        public static final int btn_language_chinese=0x7f0c0055;
        public static final int btn_language_english=0x7f0c0054;
        public static final int btn_language_japanese=0x7f0c0056;
        public static final int btn_location=0x7f0c00a9;
        public static final int btn_m_card=0x7f0c006f;
        public static final int btn_mcard_detail=0x7f0c006d;
        public static final int btn_new=0x7f0c005a;
        public static final int btn_platinum_m_card=0x7f0c006e;
        public static final int btn_play_game=0x7f0c00b7;
        public static final int btn_privileges=0x7f0c005b;
        public static final int btn_promotion=0x7f0c0059;
        public static final int btn_redemption=0x7f0c00b8;
        public static final int btn_redemption_later=0x7f0c00cc;
        public static final int btn_register=0x7f0c00c1;
        public static final int btn_service=0x7f0c005d;
        public static final int btn_setting=0x7f0c0061;
        public static final int btn_share_fb=0x7f0c00bd;
        public static final int btn_shop_direc=0x7f0c005c;
        public static final int btn_shoping=0x7f0c0060;
        public static final int btn_spin=0x7f0c00b6;
        public static final int btn_store=0x7f0c005f;
        public static final int btn_term_condition=0x7f0c0053;
        public static final int btn_tourist=0x7f0c005e;
        public static final int btn_try_again=0x7f0c00c9;
        public static final int button=0x7f0c0037;
        public static final int button1=0x7f0c00fc;
        public static final int button_ok=0x7f0c00f0;
        public static final int card_list=0x7f0c00ec;
        public static final int center=0x7f0c0025;
        public static final int chk_accept_terms_conds=0x7f0c00ca;
        public static final int com_facebook_body_frame=0x7f0c00d2;
        public static final int com_facebook_button_xout=0x7f0c00d4;
        public static final int com_facebook_fragment_container=0x7f0c00d0;
        public static final int com_facebook_login_activity_progress_bar=0x7f0c00d1;
        public static final int com_facebook_tooltip_bubble_view_bottom_pointer=0x7f0c00d6;
        public static final int com_facebook_tooltip_bubble_view_text_body=0x7f0c00d5;
        public static final int com_facebook_tooltip_bubble_view_top_pointer=0x7f0c00d3;
        public static final int container_Thankyou=0x7f0c007c;
        public static final int container_already_redeem=0x7f0c007f;
        public static final int container_back=0x7f0c00e4;
        public static final int container_got_reward=0x7f0c0078;
        public static final int container_home=0x7f0c00e6;
        public static final int container_input=0x7f0c0075;
        public static final int contentView=0x7f0c0046;
        public static final int defaultPosition=0x7f0c001a;
        public static final int disabled=0x7f0c0002;
        public static final int display_always=0x7f0c003d;
        public static final int edtIdcard=0x7f0c0088;
        public static final int edt_id=0x7f0c0076;
        public static final int edt_mobile=0x7f0c00bf;
        public static final int edt_name=0x7f0c0084;
        public static final int edt_surname=0x7f0c0085;
        public static final int edt_telephone=0x7f0c0086;
        public static final int empty_view=0x7f0c00f6;
        public static final int firstStrong=0x7f0c0024;
        public static final int gone=0x7f0c000e;
        public static final int gravity=0x7f0c0026;
        public static final int hardware=0x7f0c001d;
        public static final int high=0x7f0c0015;
        public static final int horizontal=0x7f0c000a;
        public static final int ifContentScrolls=0x7f0c0018;
        public static final int image_already_redeem=0x7f0c0080;
        public static final int image_bg=0x7f0c004f;
        public static final int image_layout=0x7f0c00ae;
        public static final int image_logo=0x7f0c00af;
        public static final int image_logo_campaign=0x7f0c0050;
        public static final int image_result_not=0x7f0c008a;
        public static final int image_result_reward=0x7f0c0083;
        public static final int image_reward=0x7f0c0079;
        public static final int image_term=0x7f0c00e1;
        public static final int image_thankyou=0x7f0c007d;
        public static final int img=0x7f0c00f8;
        public static final int imgBack=0x7f0c00e5;
        public static final int imgChoose1=0x7f0c008d;
        public static final int imgChoose2=0x7f0c0095;
        public static final int imgChoose3=0x7f0c009d;
        public static final int imgClose=0x7f0c00d9;
        public static final int imgHome=0x7f0c00e7;
        public static final int imgNewArrival=0x7f0c0068;
        public static final int imgShop=0x7f0c00a7;
        public static final int img_bg=0x7f0c0070;
        public static final int img_content=0x7f0c0062;
        public static final int img_shawdow=0x7f0c00f4;
        public static final int inherit=0x7f0c001f;
        public static final int inline=0x7f0c003a;
        public static final int insideInset=0x7f0c0011;
        public static final int insideOverlay=0x7f0c0012;
        public static final int invisible=0x7f0c000f;
        public static final int iv_congrats=0x7f0c00c5;
        public static final int iv_redemption=0x7f0c00bc;
        public static final int iv_slot=0x7f0c00e9;
        public static final int large=0x7f0c003f;
        public static final int left=0x7f0c001b;
        public static final int list=0x7f0c0041;
        public static final int listView=0x7f0c00a5;
        public static final int list_view=0x7f0c00fd;
        public static final int listview_category_type=0x7f0c0047;
        public static final int listview_promotion=0x7f0c0073;
        public static final int lnlSelect1=0x7f0c008f;
        public static final int lnlSelect2=0x7f0c0097;
        public static final int lnlSelect3=0x7f0c009f;
        public static final int loading_view=0x7f0c00f5;
        public static final int locale=0x7f0c0020;
        public static final int low=0x7f0c0016;
        public static final int ltr=0x7f0c0021;
        public static final int lv_slot1=0x7f0c00b1;
        public static final int lv_slot2=0x7f0c00b2;
        public static final int lv_slot3=0x7f0c00b3;
        public static final int messenger_send_button=0x7f0c00fe;
        public static final int multipleChoice=0x7f0c0004;
        public static final int multipleChoiceModal=0x7f0c0005;
        public static final int never=0x7f0c0019;
        public static final int never_display=0x7f0c003e;
        public static final int no=0x7f0c002b;
        public static final int none=0x7f0c0006;
        public static final int normal=0x7f0c0003;
        public static final int open_graph=0x7f0c0033;
        public static final int outsideInset=0x7f0c0013;
        public static final int outsideOverlay=0x7f0c0014;
        public static final int page=0x7f0c0034;
        public static final int panel_reflect=0x7f0c00b5;
        public static final int panel_slot=0x7f0c00b0;
        public static final int panel_sry=0x7f0c00c6;
        public static final int preview_view=0x7f0c00f7;
        public static final int prog_loading=0x7f0c00b4;
        public static final int ptr_id_header=0x7f0c00ff;
        public static final int ptr_id_image=0x7f0c0100;
        public static final int ptr_id_last_updated=0x7f0c0104;
        public static final int ptr_id_spinner=0x7f0c0101;
        public static final int ptr_id_text=0x7f0c0103;
        public static final int ptr_id_textwrapper=0x7f0c0102;
        public static final int right=0x7f0c001c;
        public static final int rltChoose1=0x7f0c008c;
        public static final int rltChoose2=0x7f0c0094;
        public static final int rltChoose3=0x7f0c009c;
        public static final int rltItem=0x7f0c00f3;
        public static final int rltTextChoose1=0x7f0c0092;
        public static final int rltTextChoose2=0x7f0c009a;
        public static final int rltTextChoose3=0x7f0c00a2;
        public static final int rltTitleBar=0x7f0c00e3;
        public static final int row_title=0x7f0c00f9;
        public static final int rtl=0x7f0c0022;
        public static final int scrapped_view=0x7f0c0000;
        public static final int scrolling=0x7f0c002f;
        public static final int search_view=0x7f0c00fb;
        public static final int singleChoice=0x7f0c0007;
        public static final int small=0x7f0c0040;
        public static final int software=0x7f0c001e;
        public static final int splashscreen=0x7f0c00ce;
        public static final int splashscreen_gif=0x7f0c00cd;
        public static final int standard=0x7f0c0038;
        public static final int stgv=0x7f0c006b;
        public static final int text=0x7f0c00ee;
        public static final int textEnd=0x7f0c0027;
        public static final int textHint=0x7f0c00f1;
        public static final int textStart=0x7f0c0028;
        public static final int textTitle=0x7f0c00e2;
        public static final int text_link_web=0x7f0c0067;
        public static final int thumbnail=0x7f0c00ed;
        public static final int title1=0x7f0c0063;
        public static final int title2=0x7f0c0064;
        public static final int title3=0x7f0c0065;
        public static final int title4=0x7f0c0066;
        public static final int titleBar=0x7f0c00a4;
        public static final int top=0x7f0c003b;
        public static final int tv_congrats=0x7f0c00c4;
        public static final int tv_congrats_title=0x7f0c00c3;
        public static final int tv_error=0x7f0c00c0;
        public static final int tv_loose=0x7f0c00c7;
        public static final int tv_message=0x7f0c00ef;
        public static final int tv_msg=0x7f0c00d8;
        public static final int tv_redemption=0x7f0c00ba;
        public static final int tv_terms_cond=0x7f0c00b9;
        public static final int tv_title=0x7f0c00d7;
        public static final int tv_ty=0x7f0c00cb;
        public static final int tv_win=0x7f0c00bb;
        public static final int txt1=0x7f0c004b;
        public static final int txt2=0x7f0c004a;
        public static final int txt3=0x7f0c0049;
        public static final int txt4=0x7f0c0048;
        public static final int txtByBrand=0x7f0c00ac;
        public static final int txtByCategory=0x7f0c00aa;
        public static final int txtByFloor=0x7f0c00ab;
        public static final int txtCancel1=0x7f0c0091;
        public static final int txtCancel2=0x7f0c0099;
        public static final int txtCancel3=0x7f0c00a1;
        public static final int txtChoose1=0x7f0c0093;
        public static final int txtChoose2=0x7f0c009b;
        public static final int txtChoose3=0x7f0c00a3;
        public static final int txtConfirm=0x7f0c00db;
        public static final int txtConfirm1=0x7f0c0090;
        public static final int txtConfirm2=0x7f0c0098;
        public static final int txtConfirm3=0x7f0c00a0;
        public static final int txtDate=0x7f0c00a8;
        public static final int txtDescription=0x7f0c006a;
        public static final int txtFloor=0x7f0c00ad;
        public static final int txtName=0x7f0c0069;
        public static final int txtPlayGame=0x7f0c0051;
        public static final int txtRewards=0x7f0c0052;
        public static final int txtTitle=0x7f0c0071;
        public static final int txt_back_to_menu=0x7f0c008b;
        public static final int txt_back_to_menu_1=0x7f0c007e;
        public static final int txt_back_to_menu_2=0x7f0c0081;
        public static final int txt_date=0x7f0c00de;
        public static final int txt_description=0x7f0c0042;
        public static final int txt_id=0x7f0c00dd;
        public static final int txt_message=0x7f0c00da;
        public static final int txt_name=0x7f0c00f2;
        public static final int txt_no_promotion=0x7f0c0072;
        public static final int txt_ok=0x7f0c0077;
        public static final int txt_phone_number=0x7f0c00cf;
        public static final int txt_redeem=0x7f0c007b;
        public static final int txt_redemption=0x7f0c0074;
        public static final int txt_regis=0x7f0c0087;
        public static final int txt_rule=0x7f0c00dc;
        public static final int txt_term_detail=0x7f0c00e0;
        public static final int txt_time=0x7f0c00df;
        public static final int txt_title=0x7f0c006c;
        public static final int txt_title_header=0x7f0c00e8;
        public static final int txt_you_got=0x7f0c007a;
        public static final int txtg=0x7f0c004c;
        public static final int txtm=0x7f0c004d;
        public static final int unknown=0x7f0c0035;
        public static final int vertical=0x7f0c000b;
        public static final int viewClose=0x7f0c00ea;
        public static final int viewEnd=0x7f0c0029;
        public static final int viewLine=0x7f0c00eb;
        public static final int viewStart=0x7f0c002a;
        public static final int viewTrans1=0x7f0c008e;
        public static final int viewTrans2=0x7f0c0096;
        public static final int viewTrans3=0x7f0c009e;
        public static final int view_line=0x7f0c00fa;
        public static final int view_no_prize=0x7f0c0089;
        public static final int view_prize=0x7f0c0082;
        public static final int visible=0x7f0c0010;
        public static final int yes=0x7f0c002c;
    }
    public static final class integer {
        public static final int google_play_services_version=0x7f0d0000;
    }
    public static final class layout {
        public static final int act_pull_to_refresh_sample=0x7f030000;
        public static final int act_sample=0x7f030001;
        public static final int activity_atm=0x7f030002;
        public static final int activity_baby_care_lounge=0x7f030003;
        public static final int activity_baby_stroller=0x7f030004;
        public static final int activity_base=0x7f030005;
        public static final int activity_category=0x7f030006;
        public static final int activity_category_floor=0x7f030007;
        public static final int activity_currency_service=0x7f030008;
        public static final int activity_gift=0x7f030009;
        public static final int activity_hand_free_shopping=0x7f03000a;
        public static final int activity_introduction=0x7f03000b;
        public static final int activity_language=0x7f03000c;
        public static final int activity_main=0x7f03000d;
        public static final int activity_mcard=0x7f03000e;
        public static final int activity_mcard_detail=0x7f03000f;
        public static final int activity_muslim_room=0x7f030010;
        public static final int activity_new_arrival=0x7f030011;
        public static final int activity_new_arrival_detail=0x7f030012;
        public static final int activity_new_arrival_pinterest=0x7f030013;
        public static final int activity_parking_stamp=0x7f030014;
        public static final int activity_platinum_mcard=0x7f030015;
        public static final int activity_platinum_mcard_detail=0x7f030016;
        public static final int activity_privileges=0x7f030017;
        public static final int activity_privileges_card=0x7f030018;
        public static final int activity_privileges_promotion=0x7f030019;
        public static final int activity_promotion=0x7f03001a;
        public static final int activity_redemption=0x7f03001b;
        public static final int activity_redemption_result=0x7f03001c;
        public static final int activity_result=0x7f03001d;
        public static final int activity_select_type=0x7f03001e;
        public static final int activity_service=0x7f03001f;
        public static final int activity_setting=0x7f030020;
        public static final int activity_shipping_delivery=0x7f030021;
        public static final int activity_shop=0x7f030022;
        public static final int activity_shop_direc_main=0x7f030023;
        public static final int activity_shop_map=0x7f030024;
        public static final int activity_slot=0x7f030025;
        public static final int activity_slot_menu=0x7f030026;
        public static final int activity_slot_redemption=0x7f030027;
        public static final int activity_slot_redemption_result=0x7f030028;
        public static final int activity_slot_redemption_sry=0x7f030029;
        public static final int activity_slot_redemption_ty=0x7f03002a;
        public static final int activity_slot_register=0x7f03002b;
        public static final int activity_slot_result=0x7f03002c;
        public static final int activity_slot_terms_conds=0x7f03002d;
        public static final int activity_slot_ty=0x7f03002e;
        public static final int activity_splash_screen=0x7f03002f;
        public static final int activity_store=0x7f030030;
        public static final int activity_telephone_order=0x7f030031;
        public static final int activity_tourist=0x7f030032;
        public static final int activity_vat_refund=0x7f030033;
        public static final int activity_visitor_service=0x7f030034;
        public static final int activity_wheel_chair=0x7f030035;
        public static final int activity_wireless_service=0x7f030036;
        public static final int cell_stgv=0x7f030037;
        public static final int com_facebook_activity_layout=0x7f030038;
        public static final int com_facebook_login_fragment=0x7f030039;
        public static final int com_facebook_tooltip_bubble=0x7f03003a;
        public static final int dialog_loading=0x7f03003b;
        public static final int dialog_notification=0x7f03003c;
        public static final int dialog_play_game=0x7f03003d;
        public static final int dialog_register_confirm=0x7f03003e;
        public static final int dialog_slot_term_condition=0x7f03003f;
        public static final int dialog_term_condition=0x7f030040;
        public static final int group_item=0x7f030041;
        public static final int header_bar=0x7f030042;
        public static final int header_bar_black=0x7f030043;
        public static final int imageview_slot=0x7f030044;
        public static final int item_child_privilege=0x7f030045;
        public static final int item_child_promotion=0x7f030046;
        public static final int item_expandable_group=0x7f030047;
        public static final int item_sample=0x7f030048;
        public static final int layout_close_expandable=0x7f030049;
        public static final int layout_dialog=0x7f03004a;
        public static final int line=0x7f03004b;
        public static final int list_item=0x7f03004c;
        public static final int list_item_category_name=0x7f03004d;
        public static final int list_item_promotion=0x7f03004e;
        public static final int listviewfilter_index_bar_view=0x7f03004f;
        public static final int listviewfilter_loading_empty_view=0x7f030050;
        public static final int listviewfilter_preview_view=0x7f030051;
        public static final int listviewfilter_row_new_arrival=0x7f030052;
        public static final int listviewfilter_row_view=0x7f030053;
        public static final int listviewfilter_section_header=0x7f030054;
        public static final int listviewfilter_section_row_view=0x7f030055;
        public static final int main_act=0x7f030056;
        public static final int messenger_button_send_blue_large=0x7f030057;
        public static final int messenger_button_send_blue_round=0x7f030058;
        public static final int messenger_button_send_blue_small=0x7f030059;
        public static final int messenger_button_send_white_large=0x7f03005a;
        public static final int messenger_button_send_white_round=0x7f03005b;
        public static final int messenger_button_send_white_small=0x7f03005c;
        public static final int ptr_header=0x7f03005d;
        public static final int view_space_header=0x7f03005e;
    }
    public static final class menu {
        public static final int about=0x7f0e0000;
        public static final int atm=0x7f0e0001;
        public static final int baby_care_lounge=0x7f0e0002;
        public static final int baby_stroller=0x7f0e0003;
        public static final int category=0x7f0e0004;
        public static final int currency=0x7f0e0005;
        public static final int gift=0x7f0e0006;
        public static final int hand_free_shopping=0x7f0e0007;
        public static final int introduction=0x7f0e0008;
        public static final int language=0x7f0e0009;
        public static final int mcard=0x7f0e000a;
        public static final int mcard_detail_acvivity=0x7f0e000b;
        public static final int muslim_room=0x7f0e000c;
        public static final int parking_stamp=0x7f0e000d;
        public static final int platinum_mcard=0x7f0e000e;
        public static final int platinum_mcard_detail=0x7f0e000f;
        public static final int privileges_card=0x7f0e0010;
        public static final int privileges_promotion=0x7f0e0011;
        public static final int redemption=0x7f0e0012;
        public static final int redemption_result=0x7f0e0013;
        public static final int result=0x7f0e0014;
        public static final int result_prize=0x7f0e0015;
        public static final int select_type=0x7f0e0016;
        public static final int setting=0x7f0e0017;
        public static final int shipping_delivery=0x7f0e0018;
        public static final int splash_screen=0x7f0e0019;
        public static final int store=0x7f0e001a;
        public static final int telephone_order=0x7f0e001b;
        public static final int vat_refund=0x7f0e001c;
        public static final int visitor=0x7f0e001d;
        public static final int wheel_chair=0x7f0e001e;
        public static final int wireless=0x7f0e001f;
    }
    public static final class raw {
        /**  Analytics configuration (XML file) 
 */
        public static final int gtm_analytics=0x7f060000;
    }
    public static final class string {
        public static final int accept=0x7f07002f;
        public static final int accept_and_go_to_game=0x7f070030;
        /*  Text for accept term condition 
 */
        public static final int accept_terms_cond=0x7f070031;
        public static final int action_settings=0x7f070032;
        public static final int alert_cant_redeem_prize=0x7f070033;
        public static final int alert_cant_register_redeem=0x7f070034;
        /*  Text for checking idcard 
 */
        public static final int alert_checking_idcard=0x7f070035;
        /*  Text for id card doesnot registeration 
 */
        public static final int alert_idcard_havenot_register=0x7f070036;
        /*  Text for idcard is incorrect 
 */
        public static final int alert_idcard_number_is_incorrect=0x7f070037;
        /*  Text for loading 
 */
        public static final int alert_loading=0x7f070038;
        /*  Mobile phone number is incorrect 
 */
        public static final int alert_mobile_phone_number_is_incorrect=0x7f070039;
        /*  Text for warning accepting term conditions 
 */
        public static final int alert_pls_accept_terms_conds=0x7f07003a;
        /*  Text for warning fill en every fields 
 */
        public static final int alert_pls_fill_in_every_field=0x7f07003b;
        /*  Text for warn get jackpot 
 */
        public static final int alert_pls_get_reward=0x7f07003c;
        /*  Text for warn input id card 
 */
        public static final int alert_pls_input_idcard=0x7f07003d;
        /*  Text for warn input id card when register 
 */
        public static final int alert_pls_input_idcard_register=0x7f07003e;
        /*  Text for warn input mobile phone card when register 

 */
        public static final int alert_pls_input_mobile_register=0x7f07003f;
        /*  Text for warn input name card when register 
 */
        public static final int alert_pls_input_name_register=0x7f070040;
        /*  Text for warn suname card when register 
 */
        public static final int alert_pls_input_surname_register=0x7f070041;
        /*  Text for warn pls wait 
 */
        public static final int alert_pls_wait=0x7f070042;
        /*  Text for warn redeem prize 
 */
        public static final int alert_redeem_prize=0x7f070043;
        /*  Text for warn slot machine expired 
 */
        public static final int alert_slot_expired=0x7f070044;
        public static final int app_name=0x7f070045;
        public static final int auth_google_play_services_client_facebook_display_name=0x7f070046;
        public static final int auth_google_play_services_client_google_display_name=0x7f070047;
        /*  Text for back button 
 */
        public static final int back=0x7f070048;
        public static final int better_luck=0x7f070049;
        public static final int button_start=0x7f07004a;
        public static final int com_crashlytics_android_build_id=0x7f07004b;
        public static final int com_facebook_image_download_unknown_error=0x7f070000;
        public static final int com_facebook_internet_permission_error_message=0x7f070001;
        public static final int com_facebook_internet_permission_error_title=0x7f070002;
        public static final int com_facebook_like_button_liked=0x7f070003;
        public static final int com_facebook_like_button_not_liked=0x7f070004;
        public static final int com_facebook_loading=0x7f070005;
        public static final int com_facebook_loginview_cancel_action=0x7f070006;
        public static final int com_facebook_loginview_log_in_button=0x7f070007;
        public static final int com_facebook_loginview_log_in_button_long=0x7f070008;
        public static final int com_facebook_loginview_log_out_action=0x7f070009;
        public static final int com_facebook_loginview_log_out_button=0x7f07000a;
        public static final int com_facebook_loginview_logged_in_as=0x7f07000b;
        public static final int com_facebook_loginview_logged_in_using_facebook=0x7f07000c;
        public static final int com_facebook_send_button_text=0x7f07000d;
        public static final int com_facebook_share_button_text=0x7f07000e;
        public static final int com_facebook_tooltip_default=0x7f07000f;
        public static final int common_android_wear_notification_needs_update_text=0x7f070010;
        public static final int common_android_wear_update_text=0x7f070011;
        public static final int common_android_wear_update_title=0x7f070012;
        public static final int common_google_play_services_api_unavailable_text=0x7f070013;
        public static final int common_google_play_services_enable_button=0x7f070014;
        public static final int common_google_play_services_enable_text=0x7f070015;
        public static final int common_google_play_services_enable_title=0x7f070016;
        public static final int common_google_play_services_error_notification_requested_by_msg=0x7f070017;
        public static final int common_google_play_services_install_button=0x7f070018;
        public static final int common_google_play_services_install_text_phone=0x7f070019;
        public static final int common_google_play_services_install_text_tablet=0x7f07001a;
        public static final int common_google_play_services_install_title=0x7f07001b;
        public static final int common_google_play_services_invalid_account_text=0x7f07001c;
        public static final int common_google_play_services_invalid_account_title=0x7f07001d;
        public static final int common_google_play_services_needs_enabling_title=0x7f07001e;
        public static final int common_google_play_services_network_error_text=0x7f07001f;
        public static final int common_google_play_services_network_error_title=0x7f070020;
        public static final int common_google_play_services_notification_needs_update_title=0x7f070021;
        public static final int common_google_play_services_notification_ticker=0x7f070022;
        public static final int common_google_play_services_sign_in_failed_text=0x7f070023;
        public static final int common_google_play_services_sign_in_failed_title=0x7f070024;
        public static final int common_google_play_services_unknown_issue=0x7f070025;
        public static final int common_google_play_services_unsupported_text=0x7f070026;
        public static final int common_google_play_services_unsupported_title=0x7f070027;
        public static final int common_google_play_services_update_button=0x7f070028;
        public static final int common_google_play_services_update_text=0x7f070029;
        public static final int common_google_play_services_update_title=0x7f07002a;
        public static final int common_google_play_services_updating_text=0x7f07002b;
        public static final int common_google_play_services_updating_title=0x7f07002c;
        public static final int common_open_on_phone=0x7f07002d;
        public static final int congratulations=0x7f07004c;
        public static final int create_calendar_message=0x7f07004d;
        public static final int create_calendar_title=0x7f07004e;
        public static final int decline=0x7f07004f;
        public static final int facebook_app_id=0x7f070050;
        public static final int fill_in_your_name=0x7f070051;
        public static final int floor1=0x7f070052;
        public static final int floor2=0x7f070053;
        public static final int floor3=0x7f070054;
        public static final int floor4=0x7f070055;
        public static final int floor5=0x7f070056;
        public static final int floorG=0x7f070057;
        public static final int floorM=0x7f070058;
        public static final int ga_trackingId=0x7f070059;
        /*  Text for button get my reward 
 */
        public static final int get_my_reward=0x7f07005a;
        public static final int greeting_message=0x7f07005b;
        public static final int hello_world=0x7f07005c;
        public static final int i_accept_terms_cond=0x7f07005d;
        public static final int idcard=0x7f07005e;
        public static final int it_yours=0x7f07005f;
        public static final int menu_back=0x7f070060;
        public static final int menu_camera=0x7f070061;
        public static final int menu_camera_back=0x7f070062;
        public static final int menu_camera_front=0x7f070063;
        public static final int menu_contAutofocus=0x7f070064;
        public static final int menu_contAutofocus_error_off=0x7f070065;
        public static final int menu_contAutofocus_error_on=0x7f070066;
        public static final int menu_extended_tracking=0x7f070067;
        public static final int menu_flash=0x7f070068;
        public static final int menu_flash_error_off=0x7f070069;
        public static final int menu_flash_error_on=0x7f07006a;
        public static final int menu_playFullscreenVideo=0x7f07006b;
        /*  SEND button text 
 */
        public static final int messenger_send_button_text=0x7f07002e;
        public static final int metaioSDKSignature=0x7f07006c;
        /*  Text for input mobile 
 */
        public static final int mobile=0x7f07006d;
        /*  Text for input name 
 */
        public static final int name=0x7f07006e;
        /*  Text for play game button 
 */
        public static final int play_game=0x7f07006f;
        public static final int pls_fill_in_idcard=0x7f070070;
        public static final int press_to_get_paragon_jackpot=0x7f070071;
        public static final int ptr_last_updated=0x7f070072;
        public static final int ptr_pull_to_refresh=0x7f070073;
        public static final int ptr_refreshing=0x7f070074;
        public static final int ptr_release_to_refresh=0x7f070075;
        public static final int redeem_later=0x7f070076;
        /*  Text for title button redeem now 
 */
        public static final int redeem_now=0x7f070077;
        /*  Text for title button redeem prize 
 */
        public static final int redeem_prize=0x7f070078;
        public static final int redemption=0x7f070079;
        /*  Text for register 
 */
        public static final int register=0x7f07007a;
        /*  Text for share fb in slot machine 
 */
        public static final int share_fb=0x7f07007b;
        public static final int slot_machine=0x7f07007c;
        public static final int spin=0x7f07007d;
        public static final int splash_screen_description=0x7f07007e;
        /*  Text for title sry 
 */
        public static final int sry=0x7f07007f;
        public static final int store_picture_message=0x7f070080;
        public static final int store_picture_title=0x7f070081;
        public static final int sub_fill_in_your_name=0x7f070082;
        /*  Text for input surname 
 */
        public static final int surname=0x7f070083;
        public static final int thank_you=0x7f070084;
        public static final int title_activity_about=0x7f070085;
        public static final int title_activity_atm=0x7f070086;
        public static final int title_activity_baby_care_lounge=0x7f070087;
        public static final int title_activity_baby_stroller=0x7f070088;
        public static final int title_activity_category=0x7f070089;
        public static final int title_activity_currency_service=0x7f07008a;
        public static final int title_activity_gift=0x7f07008b;
        public static final int title_activity_hand_free_shopping=0x7f07008c;
        public static final int title_activity_introduction=0x7f07008d;
        public static final int title_activity_language=0x7f07008e;
        public static final int title_activity_mcard=0x7f07008f;
        public static final int title_activity_mcard_detail_acvivity=0x7f070090;
        public static final int title_activity_muslim_room=0x7f070091;
        public static final int title_activity_parking_stamp=0x7f070092;
        public static final int title_activity_platinum_mcard=0x7f070093;
        public static final int title_activity_platinum_mcard_detail=0x7f070094;
        public static final int title_activity_privileges=0x7f070095;
        public static final int title_activity_privileges_card=0x7f070096;
        public static final int title_activity_privileges_promotion=0x7f070097;
        public static final int title_activity_promotion=0x7f070098;
        public static final int title_activity_promotion_detail=0x7f070099;
        public static final int title_activity_redemption=0x7f07009a;
        public static final int title_activity_redemption_result=0x7f07009b;
        public static final int title_activity_result=0x7f07009c;
        public static final int title_activity_result_prize=0x7f07009d;
        public static final int title_activity_select_type=0x7f07009e;
        public static final int title_activity_service=0x7f07009f;
        public static final int title_activity_setting=0x7f0700a0;
        public static final int title_activity_shipping_delivery=0x7f0700a1;
        public static final int title_activity_slot_menu=0x7f0700a2;
        public static final int title_activity_slot_redemption=0x7f0700a3;
        public static final int title_activity_slot_terms_cond=0x7f0700a4;
        public static final int title_activity_splash_screen=0x7f0700a5;
        public static final int title_activity_store=0x7f0700a6;
        public static final int title_activity_telephone_order=0x7f0700a7;
        public static final int title_activity_tourist=0x7f0700a8;
        public static final int title_activity_vat_refund=0x7f0700a9;
        public static final int title_activity_visitor_service=0x7f0700aa;
        public static final int title_activity_wheel_chair=0x7f0700ab;
        public static final int title_activity_wireless_service=0x7f0700ac;
        public static final int title_new_arrival=0x7f0700ad;
        public static final int title_rewards=0x7f0700ae;
        public static final int title_slot_machine=0x7f0700af;
        public static final int title_sub_slot_machine=0x7f0700b0;
        public static final int title_terms_cond=0x7f0700b1;
        public static final int title_terms_conds=0x7f0700b2;
        public static final int try_again=0x7f0700b3;
        public static final int you_already_redeem=0x7f0700b4;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f090000;
        public static final int AppTheme=0x7f090001;
        public static final int CustomProgressBar=0x7f090002;
        public static final int MessengerButton=0x7f090003;
        public static final int MessengerButtonText=0x7f09000a;
        public static final int MessengerButtonText_Blue=0x7f09000b;
        public static final int MessengerButtonText_Blue_Large=0x7f09000c;
        public static final int MessengerButtonText_Blue_Small=0x7f09000d;
        public static final int MessengerButtonText_White=0x7f09000e;
        public static final int MessengerButtonText_White_Large=0x7f09000f;
        public static final int MessengerButtonText_White_Small=0x7f090010;
        public static final int MessengerButton_Blue=0x7f090004;
        public static final int MessengerButton_Blue_Large=0x7f090005;
        public static final int MessengerButton_Blue_Small=0x7f090006;
        public static final int MessengerButton_White=0x7f090007;
        public static final int MessengerButton_White_Large=0x7f090008;
        public static final int MessengerButton_White_Small=0x7f090009;
        public static final int SampleAppsTheme=0x7f090011;
        public static final int Theme_FullScreen=0x7f090012;
        public static final int Theme_IAPTheme=0x7f090013;
        public static final int com_facebook_button=0x7f090014;
        public static final int com_facebook_button_like=0x7f090015;
        public static final int com_facebook_button_send=0x7f090016;
        public static final int com_facebook_button_share=0x7f090017;
        public static final int com_facebook_loginview_default_style=0x7f090018;
        public static final int com_facebook_loginview_silver_style=0x7f090019;
        public static final int ptr_arrow=0x7f09001a;
        public static final int ptr_header=0x7f09001b;
        public static final int ptr_headerContainer=0x7f09001c;
        public static final int ptr_last_updated=0x7f09001d;
        public static final int ptr_spinner=0x7f09001e;
        public static final int ptr_text=0x7f09001f;
        public static final int ptr_textwrapper=0x7f090020;
        public static final int text_content_small_black=0x7f090021;
        public static final int text_title_content=0x7f090022;
        public static final int text_title_content_Large=0x7f090023;
        public static final int text_title_content_Large_black=0x7f090024;
        public static final int text_title_content_black=0x7f090025;
        public static final int text_title_content_small=0x7f090026;
        public static final int text_title_content_small_black=0x7f090027;
        public static final int text_title_content_small_black_no_spacing=0x7f090028;
        public static final int text_title_content_small_no_spacing=0x7f090029;
        public static final int text_title_content_vsmall=0x7f09002a;
        public static final int text_title_content_vsmall_black=0x7f09002b;
        public static final int text_title_content_vsmall_black_mspacing=0x7f09002c;
        public static final int text_title_content_vsmall_black_no_spacing=0x7f09002d;
        public static final int text_title_content_vsmall_mspacing=0x7f09002e;
        public static final int text_title_content_vsmall_no_spacing=0x7f09002f;
        public static final int text_title_header=0x7f090030;
        public static final int text_title_header_black=0x7f090031;
        public static final int text_title_multra=0x7f090032;
        public static final int text_title_multra_black=0x7f090033;
        public static final int text_title_sultra=0x7f090034;
        public static final int text_title_sultra_black=0x7f090035;
        public static final int text_title_ultra=0x7f090036;
        public static final int text_title_ultra_black=0x7f090037;
        public static final int tooltip_bubble_text=0x7f090038;
    }
    public static final class styleable {
        public static final int AbsListView_cacheColorHint=6;
        public static final int AbsListView_choiceMode=9;
        public static final int AbsListView_drawSelectorOnTop=1;
        public static final int AbsListView_fastScrollAlwaysVisible=10;
        public static final int AbsListView_fastScrollEnabled=7;
        public static final int AbsListView_listSelector=0;
        public static final int AbsListView_scrollingCache=3;
        public static final int AbsListView_smoothScrollbar=8;
        public static final int AbsListView_stackFromBottom=2;
        public static final int AbsListView_textFilterEnabled=4;
        public static final int AbsListView_transcriptMode=5;
        public static final int AdsAttrs_adSize=0;
        public static final int AdsAttrs_adSizes=1;
        public static final int AdsAttrs_adUnitId=2;
        public static final int AutofitTextView_minTextSize=0;
        public static final int AutofitTextView_precision=1;
        public static final int AutofitTextView_sizeToFit=2;
        public static final int ImageLayout_Layout_layout_bottom=9;
        public static final int ImageLayout_Layout_layout_centerX=4;
        public static final int ImageLayout_Layout_layout_centerY=5;
        public static final int ImageLayout_Layout_layout_height=1;
        public static final int ImageLayout_Layout_layout_left=6;
        public static final int ImageLayout_Layout_layout_maxHeight=3;
        public static final int ImageLayout_Layout_layout_maxWidth=2;
        public static final int ImageLayout_Layout_layout_right=8;
        public static final int ImageLayout_Layout_layout_top=7;
        public static final int ImageLayout_Layout_layout_width=0;
        public static final int ImageLayout_android_gravity=0;
        public static final int ImageLayout_fit=4;
        public static final int ImageLayout_image=1;
        public static final int ImageLayout_imageHeight=3;
        public static final int ImageLayout_imageWidth=2;
        public static final int ListView_dividerHeight=0;
        public static final int ListView_footerDividersEnabled=2;
        public static final int ListView_headerDividersEnabled=1;
        public static final int ListView_overScrollFooter=4;
        public static final int ListView_overScrollHeader=3;
        public static final int LoadingImageView_circleCrop=2;
        public static final int LoadingImageView_imageAspectRatio=1;
        public static final int LoadingImageView_imageAspectRatioAdjust=0;
        public static final int PinterestLikeAdapterView_plaColumnNumber=0;
        public static final int PinterestLikeAdapterView_plaColumnPaddingLeft=2;
        public static final int PinterestLikeAdapterView_plaColumnPaddingRight=3;
        public static final int PinterestLikeAdapterView_plaLandscapeColumnNumber=1;
        public static final int ViewGroup_addStatesFromChildren=7;
        public static final int ViewGroup_alwaysDrawnWithCache=6;
        public static final int ViewGroup_animateLayoutChanges=0;
        public static final int ViewGroup_animationCache=4;
        public static final int ViewGroup_clipChildren=1;
        public static final int ViewGroup_clipToPadding=2;
        public static final int ViewGroup_descendantFocusability=8;
        public static final int ViewGroup_layoutAnimation=3;
        public static final int ViewGroup_persistentDrawingCache=5;
        public static final int ViewGroup_splitMotionEvents=9;
        public static final int View_accessibilityFocusable=66;
        public static final int View_alpha=50;
        public static final int View_clickable=36;
        public static final int View_contentDescription=47;
        public static final int View_drawingCacheQuality=40;
        public static final int View_duplicateParentState=42;
        public static final int View_fadeScrollbars=18;
        public static final int View_fadingEdge=28;
        public static final int View_fadingEdgeLength=30;
        public static final int View_filterTouchesWhenObscured=39;
        public static final int View_fitsSystemWindows=14;
        public static final int View_focusable=11;
        public static final int View_focusableInTouchMode=12;
        public static final int View_hapticFeedbackEnabled=46;
        public static final int View_id=0;
        public static final int View_importantForAccessibility=65;
        public static final int View_isScrollContainer=17;
        public static final int View_keepScreenOn=41;
        public static final int View_layerType=61;
        public static final int View_layoutDirection=62;
        public static final int View_longClickable=37;
        public static final int View_minHeight=43;
        public static final int View_minWidth=44;
        public static final int View_nextFocusDown=34;
        public static final int View_nextFocusForward=35;
        public static final int View_nextFocusLeft=31;
        public static final int View_nextFocusRight=32;
        public static final int View_nextFocusUp=33;
        public static final int View_onClick=48;
        public static final int View_overScrollMode=49;
        public static final int View_padding=4;
        public static final int View_paddingBottom=8;
        public static final int View_paddingEnd=10;
        public static final int View_paddingLeft=5;
        public static final int View_paddingRight=7;
        public static final int View_paddingStart=9;
        public static final int View_paddingTop=6;
        public static final int View_requiresFadingEdge=29;
        public static final int View_rotation=55;
        public static final int View_rotationX=56;
        public static final int View_rotationY=57;
        public static final int View_saveEnabled=38;
        public static final int View_scaleX=58;
        public static final int View_scaleY=59;
        public static final int View_scrollX=2;
        public static final int View_scrollY=3;
        public static final int View_scrollbarAlwaysDrawHorizontalTrack=26;
        public static final int View_scrollbarAlwaysDrawVerticalTrack=27;
        public static final int View_scrollbarDefaultDelayBeforeFade=20;
        public static final int View_scrollbarFadeDuration=19;
        public static final int View_scrollbarSize=21;
        public static final int View_scrollbarStyle=16;
        public static final int View_scrollbarThumbHorizontal=22;
        public static final int View_scrollbarThumbVertical=23;
        public static final int View_scrollbarTrackHorizontal=24;
        public static final int View_scrollbarTrackVertical=25;
        public static final int View_scrollbars=15;
        public static final int View_soundEffectsEnabled=45;
        public static final int View_tag=1;
        public static final int View_textAlignment=64;
        public static final int View_textDirection=63;
        public static final int View_transformPivotX=53;
        public static final int View_transformPivotY=54;
        public static final int View_translationX=51;
        public static final int View_translationY=52;
        public static final int View_verticalScrollbarPosition=60;
        public static final int View_visibility=13;
        public static final int com_facebook_like_view_com_facebook_auxiliary_view_position=4;
        public static final int com_facebook_like_view_com_facebook_foreground_color=0;
        public static final int com_facebook_like_view_com_facebook_horizontal_alignment=5;
        public static final int com_facebook_like_view_com_facebook_object_id=1;
        public static final int com_facebook_like_view_com_facebook_object_type=2;
        public static final int com_facebook_like_view_com_facebook_style=3;
        public static final int com_facebook_login_view_com_facebook_confirm_logout=0;
        public static final int com_facebook_login_view_com_facebook_login_text=1;
        public static final int com_facebook_login_view_com_facebook_logout_text=2;
        public static final int com_facebook_login_view_com_facebook_tooltip_mode=3;
        public static final int com_facebook_profile_picture_view_com_facebook_is_cropped=1;
        public static final int com_facebook_profile_picture_view_com_facebook_preset_size=0;
        public static final int[] AbsListView={
            0x7f010002, 0x7f010003, 0x7f010004, 0x7f010005,
            0x7f010006, 0x7f010007, 0x7f010008, 0x7f010009,
            0x7f01000a, 0x7f01000b, 0x7f01000c
        };
        public static final int[] AdsAttrs={
            0x7f01000d, 0x7f01000e, 0x7f01000f
        };
        public static final int[] AutofitTextView={
            0x7f010010, 0x7f010011, 0x7f010012
        };
        public static final int[] ImageLayout={
            0x010100af, 0x7f010013, 0x7f010014, 0x7f010015,
            0x7f010016
        };
        public static final int[] ImageLayout_Layout={
            0x7f010017, 0x7f010018, 0x7f010019, 0x7f01001a,
            0x7f01001b, 0x7f01001c, 0x7f01001d, 0x7f01001e,
            0x7f01001f, 0x7f010020
        };
        public static final int[] ListView={
            0x7f010021, 0x7f010022, 0x7f010023, 0x7f010024,
            0x7f010025
        };
        public static final int[] LoadingImageView={
            0x7f010026, 0x7f010027, 0x7f010028
        };
        public static final int[] PinterestLikeAdapterView={
            0x7f010029, 0x7f01002a, 0x7f01002b, 0x7f01002c
        };
        public static final int[] View={
            0x7f01002d, 0x7f01002e, 0x7f01002f, 0x7f010030,
            0x7f010031, 0x7f010032, 0x7f010033, 0x7f010034,
            0x7f010035, 0x7f010036, 0x7f010037, 0x7f010038,
            0x7f010039, 0x7f01003a, 0x7f01003b, 0x7f01003c,
            0x7f01003d, 0x7f01003e, 0x7f01003f, 0x7f010040,
            0x7f010041, 0x7f010042, 0x7f010043, 0x7f010044,
            0x7f010045, 0x7f010046, 0x7f010047, 0x7f010048,
            0x7f010049, 0x7f01004a, 0x7f01004b, 0x7f01004c,
            0x7f01004d, 0x7f01004e, 0x7f01004f, 0x7f010050,
            0x7f010051, 0x7f010052, 0x7f010053, 0x7f010054,
            0x7f010055, 0x7f010056, 0x7f010057, 0x7f010058,
            0x7f010059, 0x7f01005a, 0x7f01005b, 0x7f01005c,
            0x7f01005d, 0x7f01005e, 0x7f01005f, 0x7f010060,
            0x7f010061, 0x7f010062, 0x7f010063, 0x7f010064,
            0x7f010065, 0x7f010066, 0x7f010067, 0x7f010068,
            0x7f010069, 0x7f01006a, 0x7f01006b, 0x7f01006c,
            0x7f01006d, 0x7f01006e, 0x7f01006f
        };
        public static final int[] ViewGroup={
            0x7f010070, 0x7f010071, 0x7f010072, 0x7f010073,
            0x7f010074, 0x7f010075, 0x7f010076, 0x7f010077,
            0x7f010078, 0x7f010079
        };
        public static final int[] com_facebook_like_view={
            0x7f01007a, 0x7f01007b, 0x7f01007c, 0x7f01007d,
            0x7f01007e, 0x7f01007f
        };
        public static final int[] com_facebook_login_view={
            0x7f010080, 0x7f010081, 0x7f010082, 0x7f010083
        };
        public static final int[] com_facebook_profile_picture_view={
            0x7f010084, 0x7f010085
        };
    }
    public static final class xml {
        public static final int ecommerce_tracker=0x7f050000;
        public static final int global_tracker=0x7f050001;
    }
}
