package com.dormerex.myhymnbookproject;

public final class R {

    private R() {
    }

    public static final class attr {

        private attr() {
        }

        public static final int fullscreenBackgroundColor = 2130903586;
        public static final int fullscreenTextColor = 2130903587;
    }

    public static final class color {

        private color() {
        }

        public static final int Hymn_status = 2131034112;
        public static final int black = 2131034147;
        public static final int black_overlay = 2131034148;
        public static final int creamy = 2131034162;
        public static final int gray = 2131034212;
        public static final int ic_launcher_background = 2131034217;
        public static final int light_blue_600 = 2131034219;
        public static final int light_blue_900 = 2131034220;
        public static final int light_blue_A200 = 2131034221;
        public static final int light_blue_A400 = 2131034222;
        public static final int orange = 2131034715;
        public static final int purple_200 = 2131034726;
        public static final int purple_500 = 2131034727;
        public static final int purple_700 = 2131034728;
        public static final int purple_7000 = 2131034729;
        public static final int redmaron = 2131034730;
        public static final int teal_200 = 2131034748;
        public static final int teal_700 = 2131034749;
        public static final int white = 2131034756;
    }

    public static final class dimen {

        private dimen() {
        }

        public static final int activity_horizontal_margin = 2131099729;
        public static final int activity_vertical_margin = 2131099730;
        public static final int appbar_padding = 2131099731;
        public static final int appbar_padding_top = 2131099732;
        public static final int fab_margin = 2131099796;
    }

    public static final class drawable {

        private drawable() {
        }

        public static final int abstract1 = 2131165298;
        public static final int background = 2131165301;
        public static final int bill = 2131165302;
        public static final int chart_line = 2131165311;
        public static final int contacts = 2131165312;
        public static final int cover2 = 2131165313;
        public static final int cover3 = 2131165314;
        public static final int cover5 = 2131165315;
        public static final int custom_creamy = 2131165316;
        public static final int custom_creamy2 = 2131165317;
        public static final int custom_gray = 2131165318;
        public static final int custom_orange = 2131165319;
        public static final int custom_purple7000 = 2131165320;
        public static final int custom_redmon = 2131165321;
        public static final int custom_roundcorner = 2131165322;
        public static final int custom_whitey = 2131165323;
        public static final int del = 2131165324;
        public static final int dialog_bg = 2131165330;
        public static final int dialog_bg2 = 2131165331;
        public static final int dialog_bg3 = 2131165332;
        public static final int dialog_bg4 = 2131165333;
        public static final int discount = 2131165334;
        public static final int elh = 2131165336;
        public static final int email = 2131165337;
        public static final int enter = 2131165338;
        public static final int flexible = 2131165339;
        public static final int form_shape = 2131165340;
        public static final int gbf = 2131165341;
        public static final int ghs = 2131165342;
        public static final int hymn_icon = 2131165343;
        public static final int ic_baseline_account_circle_24 = 2131165345;
        public static final int ic_baseline_accounts = 2131165346;
        public static final int ic_baseline_add = 2131165347;
        public static final int ic_baseline_alternate_email_24 = 2131165348;
        public static final int ic_baseline_arrow_back_ios_24 = 2131165349;
        public static final int ic_baseline_arrow_forward_ios_24 = 2131165350;
        public static final int ic_baseline_assignment_ind_24 = 2131165351;
        public static final int ic_baseline_book = 2131165352;
        public static final int ic_baseline_check_24 = 2131165353;
        public static final int ic_baseline_clear_24 = 2131165354;
        public static final int ic_baseline_close_24 = 2131165355;
        public static final int ic_baseline_create_new_folder_24 = 2131165356;
        public static final int ic_baseline_dashboard_24 = 2131165357;
        public static final int ic_baseline_data_usage_24 = 2131165358;
        public static final int ic_baseline_delete_24 = 2131165359;
        public static final int ic_baseline_dialpad_24 = 2131165360;
        public static final int ic_baseline_expand_less_24 = 2131165361;
        public static final int ic_baseline_expand_more_24 = 2131165362;
        public static final int ic_baseline_favorite_24 = 2131165363;
        public static final int ic_baseline_favorite_border = 2131165364;
        public static final int ic_baseline_featured_play_list_24 = 2131165365;
        public static final int ic_baseline_folder_shared_24 = 2131165366;
        public static final int ic_baseline_format_list_bulleted_24 = 2131165367;
        public static final int ic_baseline_info = 2131165368;
        public static final int ic_baseline_insights_24 = 2131165369;
        public static final int ic_baseline_location_on_24 = 2131165370;
        public static final int ic_baseline_menu_book_24 = 2131165371;
        public static final int ic_baseline_message_24 = 2131165372;
        public static final int ic_baseline_mobile_screen_share_24 = 2131165373;
        public static final int ic_baseline_move_to_inbox_24 = 2131165374;
        public static final int ic_baseline_music_note = 2131165375;
        public static final int ic_baseline_music_note_24 = 2131165376;
        public static final int ic_baseline_notifications_24 = 2131165377;
        public static final int ic_baseline_pause_24 = 2131165378;
        public static final int ic_baseline_payments_24 = 2131165379;
        public static final int ic_baseline_pending_24 = 2131165380;
        public static final int ic_baseline_people_24 = 2131165381;
        public static final int ic_baseline_person_24 = 2131165382;
        public static final int ic_baseline_phone_24 = 2131165383;
        public static final int ic_baseline_qr_code_scanner = 2131165384;
        public static final int ic_baseline_qr_code_scanner_24 = 2131165385;
        public static final int ic_baseline_read_more_24 = 2131165386;
        public static final int ic_baseline_reply_24 = 2131165387;
        public static final int ic_baseline_send_24 = 2131165388;
        public static final int ic_baseline_settings_24 = 2131165389;
        public static final int ic_baseline_share_24 = 2131165390;
        public static final int ic_baseline_storage_24 = 2131165391;
        public static final int ic_baseline_subscriptions_24 = 2131165392;
        public static final int ic_baseline_success = 2131165393;
        public static final int ic_baseline_supervisor_account = 2131165394;
        public static final int ic_baseline_supervisor_account_24 = 2131165395;
        public static final int ic_baseline_thumb_up = 2131165396;
        public static final int ic_baseline_thumb_up_24 = 2131165397;
        public static final int ic_baseline_timer_24 = 2131165398;
        public static final int ic_baseline_turned_in_24 = 2131165399;
        public static final int ic_baseline_unfavorite = 2131165400;
        public static final int ic_baseline_unliked = 2131165401;
        public static final int ic_baseline_update_24 = 2131165402;
        public static final int ic_baseline_verified_user_24 = 2131165403;
        public static final int ic_baseline_view_carousel_24 = 2131165404;
        public static final int ic_baseline_vpn_key_24 = 2131165405;
        public static final int ic_baseline_warning_24 = 2131165406;
        public static final int ic_baseline_wb_incandescent_24 = 2131165407;
        public static final int ic_baseline_web_24 = 2131165408;
        public static final int ic_dashboard_black_24dp = 2131165411;
        public static final int ic_home_black_24dp = 2131165413;
        public static final int ic_launcher_background = 2131165416;
        public static final int ic_launcher_foreground = 2131165417;
        public static final int ic_menu_camera = 2131165421;
        public static final int ic_menu_gallery = 2131165422;
        public static final int ic_menu_slideshow = 2131165423;
        public static final int ic_note_white = 2131165430;
        public static final int ic_notifications_black_24dp = 2131165431;
        public static final int ic_person_add = 2131165432;
        public static final int ic_play = 2131165433;
        public static final int ic_stop = 2131165435;
        public static final int ic_wave_2 = 2131165436;
        public static final int intro1 = 2131165437;
        public static final int intro2 = 2131165438;
        public static final int intro3 = 2131165439;
        public static final int intro4 = 2131165440;
        public static final int list = 2131165441;
        public static final int logo = 2131165442;
        public static final int logo2 = 2131165443;
        public static final int loupe = 2131165444;
        public static final int mhp = 2131165464;
        public static final int n0 = 2131165502;
        public static final int n1 = 2131165503;
        public static final int n2 = 2131165504;
        public static final int n3 = 2131165505;
        public static final int n4 = 2131165506;
        public static final int n5 = 2131165507;
        public static final int n6 = 2131165508;
        public static final int n7 = 2131165509;
        public static final int n8 = 2131165510;
        public static final int n9 = 2131165511;
        public static final int operation = 2131165525;
        public static final int pause = 2131165527;
        public static final int pay = 2131165528;
        public static final int paymentmethod = 2131165529;
        public static final int phonecall = 2131165530;
        public static final int play = 2131165531;
        public static final int reg2 = 2131165533;
        public static final int reg3 = 2131165534;
        public static final int reg4 = 2131165535;
        public static final int reg5 = 2131165536;
        public static final int reg6 = 2131165537;
        public static final int sdah = 2131165538;
        public static final int side_nav_bar = 2131165539;
        public static final int sidebar_logo = 2131165540;
        public static final int soc = 2131165541;
        public static final int splash0 = 2131165542;
        public static final int splash1 = 2131165543;
        public static final int splash2 = 2131165544;
        public static final int splash3 = 2131165545;
        public static final int splash4 = 2131165546;
        public static final int splash5 = 2131165547;
        public static final int splash6 = 2131165548;
        public static final int status_left = 2131165549;
        public static final int stop = 2131165550;
        public static final int subscribe = 2131165551;
        public static final int subscription = 2131165552;
        public static final int successful = 2131165553;
        public static final int sync = 2131165555;
        public static final int sync_1 = 2131165556;
        public static final int sync_2 = 2131165557;
        public static final int sync_3 = 2131165558;
        public static final int telephonecall = 2131165559;
        public static final int user = 2131165563;
        public static final int user1 = 2131165564;
        public static final int waves = 2131165565;
        public static final int web = 2131165566;
    }

    public static final class id {

        private id() {
        }

        public static final int acc_details = 2131230740;
        public static final int acc_recover = 2131230741;
        public static final int active_hymnbook_frag = 2131230798;
        public static final int address = 2131230801;
        public static final int app_bar_search = 2131230812;
        public static final int async_hymnbooks = 2131230816;
        public static final int btn_NewSong = 2131230836;
        public static final int btn_assign_role = 2131230837;
        public static final int btn_favorites = 2131230838;
        public static final int btn_feedback_complaint = 2131230839;
        public static final int btn_getStarted = 2131230840;
        public static final int btn_hymnbookinterface = 2131230841;
        public static final int btn_info = 2131230842;
        public static final int btn_inspirations = 2131230843;
        public static final int btn_members = 2131230844;
        public static final int btn_midi = 2131230845;
        public static final int btn_new_hymnbook = 2131230846;
        public static final int btn_short_code = 2131230847;
        public static final int button = 2131230848;
        public static final int button10 = 2131230849;
        public static final int button11 = 2131230850;
        public static final int button12 = 2131230851;
        public static final int button13 = 2131230852;
        public static final int button14 = 2131230853;
        public static final int button15 = 2131230854;
        public static final int button16 = 2131230855;
        public static final int button17 = 2131230856;
        public static final int button18 = 2131230857;
        public static final int button19 = 2131230858;
        public static final int button2 = 2131230859;
        public static final int button20 = 2131230860;
        public static final int button21 = 2131230861;
        public static final int button22 = 2131230862;
        public static final int button23 = 2131230863;
        public static final int button24 = 2131230864;
        public static final int button25 = 2131230865;
        public static final int button26 = 2131230866;
        public static final int button27 = 2131230867;
        public static final int button3 = 2131230868;
        public static final int button4 = 2131230869;
        public static final int button5 = 2131230870;
        public static final int button6 = 2131230871;
        public static final int button7 = 2131230872;
        public static final int button8 = 2131230873;
        public static final int button9 = 2131230874;
        public static final int collection_button = 2131230902;
        public static final int collection_data = 2131230903;
        public static final int collection_inbox = 2131230904;
        public static final int collection_name = 2131230905;
        public static final int console_button = 2131230908;
        public static final int contact = 2131230910;
        public static final int container = 2131230911;
        public static final int content = 2131230912;
        public static final int country = 2131230919;
        public static final int days_left = 2131230927;
        public static final int divider2 = 2131230948;
        public static final int divider3 = 2131230949;
        public static final int docs_button = 2131230950;
        public static final int dummy_button = 2131230960;
        public static final int editTextNumber = 2131230965;
        public static final int editTextNumber2 = 2131230966;
        public static final int editTextNumber3 = 2131230967;
        public static final int editTextNumber4 = 2131230968;
        public static final int editTextNumber5 = 2131230969;
        public static final int editTextSend_to = 2131230970;
        public static final int editTextTextMultiLine = 2131230971;
        public static final int editTextTextMultiLine2 = 2131230972;
        public static final int editTextTextMultiLine3 = 2131230973;
        public static final int editTextTextMultiLine4 = 2131230974;
        public static final int editTextTextMultiLine5 = 2131230975;
        public static final int editTextTextMultiLine6 = 2131230976;
        public static final int editTextTextPassword = 2131230977;
        public static final int editTextTextPassword2 = 2131230978;
        public static final int editTextTextPassword3 = 2131230979;
        public static final int editTextTextPassword4 = 2131230980;
        public static final int editTextTextPassword5 = 2131230981;
        public static final int editTextTextPassword6 = 2131230982;
        public static final int editTextTextPersonName = 2131230983;
        public static final int editTextTextPersonName10 = 2131230984;
        public static final int editTextTextPersonName11 = 2131230985;
        public static final int editTextTextPersonName12 = 2131230986;
        public static final int editTextTextPersonName13 = 2131230987;
        public static final int editTextTextPersonName14 = 2131230988;
        public static final int editTextTextPersonName15 = 2131230989;
        public static final int editTextTextPersonName2 = 2131230990;
        public static final int editTextTextPersonName3 = 2131230991;
        public static final int editTextTextPersonName4 = 2131230992;
        public static final int editTextTextPersonName5 = 2131230993;
        public static final int editTextTextPersonName6 = 2131230994;
        public static final int editTextTextPersonName7 = 2131230995;
        public static final int editTextTextPersonName8 = 2131230996;
        public static final int editTextTextPersonName9 = 2131230997;
        public static final int editText_QRcode = 2131230998;
        public static final int editText_accessID = 2131230999;
        public static final int editText_contact = 2131231000;
        public static final int editText_full_name = 2131231001;
        public static final int email = 2131231004;
        public static final int expandableListView = 2131231013;
        public static final int expandedListItem = 2131231014;
        public static final int extra_details = 2131231016;
        public static final int extra_duty = 2131231017;
        public static final int fab = 2131231018;
        public static final int favorites_button = 2131231020;
        public static final int favorites_frame = 2131231021;
        public static final int feedback = 2131231022;
        public static final int feedbacks = 2131231023;
        public static final int floatingActionButton = 2131231036;
        public static final int floatingActionButton2 = 2131231037;
        public static final int fragment_cardview = 2131231040;
        public static final int freqViews = 2131231042;
        public static final int frequently_visited = 2131231043;
        public static final int full_name = 2131231045;
        public static final int fullscreen_content = 2131231046;
        public static final int fullscreen_content_controls = 2131231047;
        public static final int hightlights_button = 2131231060;
        public static final int hymn_subscribe = 2131231066;
        public static final int hymnbook_details = 2131231067;
        public static final int hymnbook_img = 2131231068;
        public static final int hymnbook_name = 2131231069;
        public static final int hymnbooks = 2131231070;
        public static final int hymnbooks_list = 2131231071;
        public static final int hymnlist = 2131231072;
        public static final int imageButton2_play = 2131231079;
        public static final int imageButton_stop = 2131231080;
        public static final int imageView = 2131231081;
        public static final int imageView10 = 2131231082;
        public static final int imageView11 = 2131231083;
        public static final int imageView12 = 2131231084;
        public static final int imageView13 = 2131231085;
        public static final int imageView14 = 2131231086;
        public static final int imageView15 = 2131231087;
        public static final int imageView16 = 2131231088;
        public static final int imageView17 = 2131231089;
        public static final int imageView18 = 2131231090;
        public static final int imageView19 = 2131231091;
        public static final int imageView2 = 2131231092;
        public static final int imageView20 = 2131231093;
        public static final int imageView21 = 2131231094;
        public static final int imageView22 = 2131231095;
        public static final int imageView23 = 2131231096;
        public static final int imageView24 = 2131231097;
        public static final int imageView25 = 2131231098;
        public static final int imageView26 = 2131231099;
        public static final int imageView27 = 2131231100;
        public static final int imageView28 = 2131231101;
        public static final int imageView29 = 2131231102;
        public static final int imageView3 = 2131231103;
        public static final int imageView30 = 2131231104;
        public static final int imageView31 = 2131231105;
        public static final int imageView32 = 2131231106;
        public static final int imageView33 = 2131231107;
        public static final int imageView34 = 2131231108;
        public static final int imageView35 = 2131231109;
        public static final int imageView36 = 2131231110;
        public static final int imageView37 = 2131231111;
        public static final int imageView38 = 2131231112;
        public static final int imageView39 = 2131231113;
        public static final int imageView4 = 2131231114;
        public static final int imageView40 = 2131231115;
        public static final int imageView41 = 2131231116;
        public static final int imageView42 = 2131231117;
        public static final int imageView43 = 2131231118;
        public static final int imageView44 = 2131231119;
        public static final int imageView45 = 2131231120;
        public static final int imageView46 = 2131231121;
        public static final int imageView47 = 2131231122;
        public static final int imageView48 = 2131231123;
        public static final int imageView49 = 2131231124;
        public static final int imageView5 = 2131231125;
        public static final int imageView50 = 2131231126;
        public static final int imageView51 = 2131231127;
        public static final int imageView52 = 2131231128;
        public static final int imageView53 = 2131231129;
        public static final int imageView54 = 2131231130;
        public static final int imageView55 = 2131231131;
        public static final int imageView56 = 2131231132;
        public static final int imageView57 = 2131231133;
        public static final int imageView58 = 2131231134;
        public static final int imageView59 = 2131231135;
        public static final int imageView6 = 2131231136;
        public static final int imageView60 = 2131231137;
        public static final int imageView61 = 2131231138;
        public static final int imageView62 = 2131231139;
        public static final int imageView63 = 2131231140;
        public static final int imageView64 = 2131231141;
        public static final int imageView65 = 2131231142;
        public static final int imageView66 = 2131231143;
        public static final int imageView67_liked = 2131231144;
        public static final int imageView68_love = 2131231145;
        public static final int imageView69 = 2131231146;
        public static final int imageView7 = 2131231147;
        public static final int imageView70 = 2131231148;
        public static final int imageView71 = 2131231149;
        public static final int imageView72 = 2131231150;
        public static final int imageView73 = 2131231151;
        public static final int imageView74 = 2131231152;
        public static final int imageView75 = 2131231153;
        public static final int imageView76 = 2131231154;
        public static final int imageView77 = 2131231155;
        public static final int imageView78 = 2131231156;
        public static final int imageView79 = 2131231157;
        public static final int imageView8 = 2131231158;
        public static final int imageView80 = 2131231159;
        public static final int imageView9 = 2131231160;
        public static final int imageViews = 2131231161;
        public static final int img = 2131231162;
        public static final int img_share_collection = 2131231163;
        public static final int inspiration_content = 2131231168;
        public static final int inspiration_listview = 2131231169;
        public static final int inspired_layout = 2131231170;
        public static final int inspired_searchView = 2131231171;
        public static final int layout_about = 2131231180;
        public static final int layout_background = 2131231181;
        public static final int layout_frame = 2131231182;
        public static final int layout_hymns = 2131231183;
        public static final int layout_scroll = 2131231184;
        public static final int linearLayout = 2131231193;
        public static final int linearLayout2 = 2131231194;
        public static final int listTitle = 2131231196;
        public static final int list_members = 2131231198;
        public static final int listview_feedback = 2131231199;
        public static final int lyricsView = 2131231202;
        public static final int mSubscriptions = 2131231203;
        public static final int midi_button = 2131231232;
        public static final int midi_play_control = 2131231233;
        public static final int midi_songTitle = 2131231234;
        public static final int mobile_navigation = 2131231236;
        public static final int mobile_navigation2 = 2131231237;
        public static final int myList_collection = 2131231270;
        public static final int myList_recentViewed = 2131231271;
        public static final int myTablayout = 2131231272;
        public static final int my_index = 2131231273;
        public static final int my_search = 2131231274;
        public static final int my_subs = 2131231275;
        public static final int mylisthymnbook = 2131231276;
        public static final int nav_host_fragment_activity_main = 2131231278;
        public static final int nav_view = 2131231280;
        public static final int navigation_dashboard = 2131231287;
        public static final int navigation_home = 2131231289;
        public static final int navigation_notifications = 2131231290;
        public static final int pass_code = 2131231316;
        public static final int payments = 2131231320;
        public static final int population = 2131231324;
        public static final int profile_details = 2131231328;
        public static final int progressBar = 2131231329;
        public static final int promo = 2131231332;
        public static final int promo_code = 2131231333;
        public static final int queue_members = 2131231334;
        public static final int radioButton_female = 2131231336;
        public static final int radioButton_male = 2131231337;
        public static final int radioGroup = 2131231338;
        public static final int rank = 2131231339;
        public static final int ratingBar = 2131231340;
        public static final int ratingBar2 = 2131231341;
        public static final int recover_name = 2131231343;
        public static final int recover_number = 2131231344;
        public static final int reg_details = 2131231346;
        public static final int scrollView = 2131231365;
        public static final int share_collection_info = 2131231389;
        public static final int slayout = 2131231401;
        public static final int spinner = 2131231412;
        public static final int spinner2 = 2131231413;
        public static final int spinner3 = 2131231414;
        public static final int spinner4 = 2131231415;
        public static final int spinner5 = 2131231416;
        public static final int spinner6 = 2131231417;
        public static final int spinner7 = 2131231418;
        public static final int spinner8 = 2131231419;
        public static final int spinner9 = 2131231420;
        public static final int splash_hymnbooks = 2131231421;
        public static final int splash_listview = 2131231422;
        public static final int statistics = 2131231439;
        public static final int subs_statistics = 2131231445;
        public static final int tab2_content = 2131231449;
        public static final int tabItem = 2131231450;
        public static final int tabItem2 = 2131231451;
        public static final int tableFreq = 2131231453;
        public static final int tabs = 2131231454;
        public static final int tabsFramelayout = 2131231455;
        public static final int textView = 2131231476;
        public static final int textView10 = 2131231477;
        public static final int textView100 = 2131231478;
        public static final int textView101 = 2131231479;
        public static final int textView102 = 2131231480;
        public static final int textView103 = 2131231481;
        public static final int textView104 = 2131231482;
        public static final int textView105 = 2131231483;
        public static final int textView106 = 2131231484;
        public static final int textView107 = 2131231485;
        public static final int textView108 = 2131231486;
        public static final int textView109 = 2131231487;
        public static final int textView11 = 2131231488;
        public static final int textView110 = 2131231489;
        public static final int textView111 = 2131231490;
        public static final int textView112 = 2131231491;
        public static final int textView113 = 2131231492;
        public static final int textView114 = 2131231493;
        public static final int textView115 = 2131231494;
        public static final int textView116 = 2131231495;
        public static final int textView117 = 2131231496;
        public static final int textView118 = 2131231497;
        public static final int textView119 = 2131231498;
        public static final int textView12 = 2131231499;
        public static final int textView120 = 2131231500;
        public static final int textView121 = 2131231501;
        public static final int textView122 = 2131231502;
        public static final int textView123 = 2131231503;
        public static final int textView124 = 2131231504;
        public static final int textView125 = 2131231505;
        public static final int textView126 = 2131231506;
        public static final int textView127 = 2131231507;
        public static final int textView128 = 2131231508;
        public static final int textView129 = 2131231509;
        public static final int textView13 = 2131231510;
        public static final int textView130 = 2131231511;
        public static final int textView131 = 2131231512;
        public static final int textView132 = 2131231513;
        public static final int textView133 = 2131231514;
        public static final int textView134 = 2131231515;
        public static final int textView135 = 2131231516;
        public static final int textView136 = 2131231517;
        public static final int textView137 = 2131231518;
        public static final int textView138 = 2131231519;
        public static final int textView139 = 2131231520;
        public static final int textView14 = 2131231521;
        public static final int textView140 = 2131231522;
        public static final int textView141 = 2131231523;
        public static final int textView142 = 2131231524;
        public static final int textView143 = 2131231525;
        public static final int textView144 = 2131231526;
        public static final int textView145 = 2131231527;
        public static final int textView146 = 2131231528;
        public static final int textView147 = 2131231529;
        public static final int textView148 = 2131231530;
        public static final int textView149 = 2131231531;
        public static final int textView15 = 2131231532;
        public static final int textView150 = 2131231533;
        public static final int textView151 = 2131231534;
        public static final int textView152 = 2131231535;
        public static final int textView153 = 2131231536;
        public static final int textView154 = 2131231537;
        public static final int textView155 = 2131231538;
        public static final int textView156 = 2131231539;
        public static final int textView157 = 2131231540;
        public static final int textView158 = 2131231541;
        public static final int textView159 = 2131231542;
        public static final int textView16 = 2131231543;
        public static final int textView160 = 2131231544;
        public static final int textView161 = 2131231545;
        public static final int textView162 = 2131231546;
        public static final int textView163 = 2131231547;
        public static final int textView164 = 2131231548;
        public static final int textView165 = 2131231549;
        public static final int textView166 = 2131231550;
        public static final int textView167 = 2131231551;
        public static final int textView168 = 2131231552;
        public static final int textView169 = 2131231553;
        public static final int textView17 = 2131231554;
        public static final int textView170 = 2131231555;
        public static final int textView171 = 2131231556;
        public static final int textView172 = 2131231557;
        public static final int textView173 = 2131231558;
        public static final int textView174 = 2131231559;
        public static final int textView175 = 2131231560;
        public static final int textView176 = 2131231561;
        public static final int textView177 = 2131231562;
        public static final int textView178 = 2131231563;
        public static final int textView179 = 2131231564;
        public static final int textView18 = 2131231565;
        public static final int textView180 = 2131231566;
        public static final int textView181 = 2131231567;
        public static final int textView182 = 2131231568;
        public static final int textView183 = 2131231569;
        public static final int textView184 = 2131231570;
        public static final int textView185 = 2131231571;
        public static final int textView186 = 2131231572;
        public static final int textView187 = 2131231573;
        public static final int textView188 = 2131231574;
        public static final int textView189 = 2131231575;
        public static final int textView19 = 2131231576;
        public static final int textView190 = 2131231577;
        public static final int textView191 = 2131231578;
        public static final int textView192 = 2131231579;
        public static final int textView193 = 2131231580;
        public static final int textView194 = 2131231581;
        public static final int textView195 = 2131231582;
        public static final int textView196 = 2131231583;
        public static final int textView197 = 2131231584;
        public static final int textView198 = 2131231585;
        public static final int textView199 = 2131231586;
        public static final int textView2 = 2131231587;
        public static final int textView20 = 2131231588;
        public static final int textView200 = 2131231589;
        public static final int textView201 = 2131231590;
        public static final int textView202 = 2131231591;
        public static final int textView203 = 2131231592;
        public static final int textView204 = 2131231593;
        public static final int textView205 = 2131231594;
        public static final int textView206 = 2131231595;
        public static final int textView207 = 2131231596;
        public static final int textView208 = 2131231597;
        public static final int textView209 = 2131231598;
        public static final int textView21 = 2131231599;
        public static final int textView210 = 2131231600;
        public static final int textView211 = 2131231601;
        public static final int textView212 = 2131231602;
        public static final int textView213 = 2131231603;
        public static final int textView214 = 2131231604;
        public static final int textView215 = 2131231605;
        public static final int textView216 = 2131231606;
        public static final int textView217 = 2131231607;
        public static final int textView218 = 2131231608;
        public static final int textView219 = 2131231609;
        public static final int textView21_tit = 2131231610;
        public static final int textView22 = 2131231611;
        public static final int textView220 = 2131231612;
        public static final int textView221 = 2131231613;
        public static final int textView222 = 2131231614;
        public static final int textView223 = 2131231615;
        public static final int textView224 = 2131231616;
        public static final int textView225 = 2131231617;
        public static final int textView23 = 2131231618;
        public static final int textView23a = 2131231619;
        public static final int textView24 = 2131231620;
        public static final int textView25 = 2131231621;
        public static final int textView26 = 2131231622;
        public static final int textView27 = 2131231623;
        public static final int textView28 = 2131231624;
        public static final int textView29 = 2131231625;
        public static final int textView3 = 2131231626;
        public static final int textView30 = 2131231627;
        public static final int textView31 = 2131231628;
        public static final int textView32 = 2131231629;
        public static final int textView33 = 2131231630;
        public static final int textView34 = 2131231631;
        public static final int textView35 = 2131231632;
        public static final int textView36 = 2131231633;
        public static final int textView37 = 2131231634;
        public static final int textView38 = 2131231635;
        public static final int textView39 = 2131231636;
        public static final int textView4 = 2131231637;
        public static final int textView40 = 2131231638;
        public static final int textView41 = 2131231639;
        public static final int textView42 = 2131231640;
        public static final int textView43 = 2131231641;
        public static final int textView44 = 2131231642;
        public static final int textView45 = 2131231643;
        public static final int textView46 = 2131231644;
        public static final int textView47 = 2131231645;
        public static final int textView48 = 2131231646;
        public static final int textView49 = 2131231647;
        public static final int textView49_active = 2131231648;
        public static final int textView49_pending = 2131231649;
        public static final int textView5 = 2131231650;
        public static final int textView50 = 2131231651;
        public static final int textView50_active = 2131231652;
        public static final int textView50_pending = 2131231653;
        public static final int textView51 = 2131231654;
        public static final int textView51_active = 2131231655;
        public static final int textView51_pending = 2131231656;
        public static final int textView52 = 2131231657;
        public static final int textView53 = 2131231658;
        public static final int textView54 = 2131231659;
        public static final int textView55 = 2131231660;
        public static final int textView56 = 2131231661;
        public static final int textView57 = 2131231662;
        public static final int textView58 = 2131231663;
        public static final int textView59 = 2131231664;
        public static final int textView6 = 2131231665;
        public static final int textView60 = 2131231666;
        public static final int textView61 = 2131231667;
        public static final int textView62 = 2131231668;
        public static final int textView63 = 2131231669;
        public static final int textView64 = 2131231670;
        public static final int textView65 = 2131231671;
        public static final int textView66 = 2131231672;
        public static final int textView67 = 2131231673;
        public static final int textView68 = 2131231674;
        public static final int textView69 = 2131231675;
        public static final int textView7 = 2131231676;
        public static final int textView70 = 2131231677;
        public static final int textView71 = 2131231678;
        public static final int textView72 = 2131231679;
        public static final int textView73 = 2131231680;
        public static final int textView74 = 2131231681;
        public static final int textView75 = 2131231682;
        public static final int textView76 = 2131231683;
        public static final int textView77 = 2131231684;
        public static final int textView78 = 2131231685;
        public static final int textView79 = 2131231686;
        public static final int textView8 = 2131231687;
        public static final int textView80 = 2131231688;
        public static final int textView81 = 2131231689;
        public static final int textView82 = 2131231690;
        public static final int textView83 = 2131231691;
        public static final int textView84 = 2131231692;
        public static final int textView85 = 2131231693;
        public static final int textView86 = 2131231694;
        public static final int textView87 = 2131231695;
        public static final int textView88 = 2131231696;
        public static final int textView89 = 2131231697;
        public static final int textView9 = 2131231698;
        public static final int textView90 = 2131231699;
        public static final int textView91 = 2131231700;
        public static final int textView92 = 2131231701;
        public static final int textView93 = 2131231702;
        public static final int textView94 = 2131231703;
        public static final int textView95 = 2131231704;
        public static final int textView96 = 2131231705;
        public static final int textView97 = 2131231706;
        public static final int textView98 = 2131231707;
        public static final int textView99 = 2131231708;
        public static final int textView_title = 2131231709;
        public static final int text_dashboard = 2131231710;
        public static final int text_home = 2131231711;
        public static final int text_notifications = 2131231715;
        public static final int timeline_feedback = 2131231724;
        public static final int title = 2131231725;
        public static final int txt_description = 2131231743;
        public static final int txt_number = 2131231744;
        public static final int txt_title = 2131231745;
        public static final int users = 2131231751;
        public static final int viewPager = 2131231754;
        public static final int viewPager2 = 2131231755;
        public static final int view_collection_data = 2131231756;
        public static final int view_pager = 2131231758;
        public static final int view_pager2 = 2131231759;
    }

    public static final class layout {

        private layout() {
        }

        public static final int activity_feedback_info = 2131427357;
        public static final int activity_feedback_mangement = 2131427358;
        public static final int activity_fullscreen = 2131427359;
        public static final int activity_group_admin = 2131427360;
        public static final int activity_index = 2131427361;
        public static final int activity_inspiration = 2131427362;
        public static final int activity_introduce = 2131427363;
        public static final int activity_main = 2131427364;
        public static final int activity_offline_activation = 2131427365;
        public static final int activity_register = 2131427366;
        public static final int activity_scan = 2131427367;
        public static final int activity_song_profile = 2131427368;
        public static final int activity_songs_management = 2131427369;
        public static final int activity_splash = 2131427370;
        public static final int activity_survey = 2131427371;
        public static final int custom_aboutlistview = 2131427373;
        public static final int custom_alertcollection = 2131427374;
        public static final int custom_approve_subscriber = 2131427375;
        public static final int custom_assign_role = 2131427376;
        public static final int custom_bottom_console = 2131427377;
        public static final int custom_bottom_inspirations = 2131427378;
        public static final int custom_bottom_members = 2131427379;
        public static final int custom_bottom_midi = 2131427380;
        public static final int custom_bottom_processing = 2131427381;
        public static final int custom_bottom_promo = 2131427382;
        public static final int custom_bottom_promocode = 2131427383;
        public static final int custom_bottom_sheet = 2131427384;
        public static final int custom_bottomsearch = 2131427385;
        public static final int custom_collection = 2131427386;
        public static final int custom_collection_add = 2131427387;
        public static final int custom_details_interfacehymn = 2131427388;
        public static final int custom_details_sheet = 2131427389;
        public static final int custom_docs = 2131427391;
        public static final int custom_favorites = 2131427392;
        public static final int custom_feedback = 2131427393;
        public static final int custom_feedback_complaint = 2131427394;
        public static final int custom_feedback_reply = 2131427395;
        public static final int custom_hightlights = 2131427396;
        public static final int custom_hymndetails = 2131427397;
        public static final int custom_inspiredlistview = 2131427398;
        public static final int custom_interface_hymnbook = 2131427399;
        public static final int custom_list_comments = 2131427400;
        public static final int custom_list_hymnbook = 2131427401;
        public static final int custom_listhymnbooks = 2131427402;
        public static final int custom_listview_collection = 2131427403;
        public static final int custom_listview_recent = 2131427404;
        public static final int custom_members = 2131427405;
        public static final int custom_midi = 2131427406;
        public static final int custom_midi_list = 2131427407;
        public static final int custom_myindex = 2131427408;
        public static final int custom_new_hymnbook = 2131427409;
        public static final int custom_notify = 2131427410;
        public static final int custom_payments = 2131427411;
        public static final int custom_registration = 2131427412;
        public static final int custom_share_collection = 2131427413;
        public static final int custom_share_collection_add = 2131427414;
        public static final int custom_short_code = 2131427415;
        public static final int custom_song_profile = 2131427416;
        public static final int custom_update_password = 2131427417;
        public static final int custom_user = 2131427418;
        public static final int favorites_fragment = 2131427434;
        public static final int fragment_active_hymns = 2131427436;
        public static final int fragment_card = 2131427437;
        public static final int fragment_dashboard = 2131427438;
        public static final int fragment_days_left = 2131427439;
        public static final int fragment_home = 2131427440;
        public static final int fragment_hymnbooks = 2131427441;
        public static final int fragment_members = 2131427442;
        public static final int fragment_notifications = 2131427443;
        public static final int fragment_pending_hymns = 2131427444;
        public static final int fragment_queue = 2131427445;
        public static final int fragment_splash_1 = 2131427446;
        public static final int fragment_splash_2 = 2131427447;
        public static final int fragment_splash_3 = 2131427448;
        public static final int fragment_splash_4 = 2131427449;
        public static final int fragment_splash_5 = 2131427450;
        public static final int fragment_splash_6 = 2131427451;
        public static final int fragment_splash_intro = 2131427452;
        public static final int fragment_statistics = 2131427453;
        public static final int fragment_view = 2131427455;
        public static final int inspiration_listview = 2131427456;
        public static final int intro_slide_1 = 2131427457;
        public static final int intro_slide_2 = 2131427458;
        public static final int intro_slide_3 = 2131427459;
        public static final int layout_feedback = 2131427460;
        public static final int layout_hymnbooks = 2131427461;
        public static final int list_group = 2131427462;
        public static final int list_item = 2131427463;
        public static final int listview_custom = 2131427464;
        public static final int listview_item = 2131427465;
        public static final int midi_notification = 2131427484;
        public static final int myindexlist = 2131427515;
        public static final int offline_activation = 2131427531;
        public static final int support_simple_spinner_dropdown_item = 2131427532;
    }

    public static final class menu {

        private menu() {
        }

        public static final int account = 2131558400;
        public static final int bottom_nav_menu = 2131558401;
        public static final int home = 2131558402;
        public static final int main = 2131558403;
        public static final int view = 2131558404;
    }

    public static final class mipmap {

        private mipmap() {
        }

        public static final int ic_launcher = 2131623936;
        public static final int ic_launcher_foreground = 2131623937;
        public static final int ic_launcher_round = 2131623938;
    }

    public static final class navigation {

        private navigation() {
        }

        public static final int mobile_navigation = 2131689472;
        public static final int mobile_navigation2 = 2131689473;
    }

    public static final class string {

        private string() {
        }

        public static final int app_name = 2131820572;
        public static final int dummy_button = 2131820584;
        public static final int dummy_content = 2131820585;
        public static final int hello_blank_fragment = 2131820591;
        public static final int highlights_note = 2131820593;
        public static final int tab_text_1 = 2131820692;
        public static final int tab_text_2 = 2131820693;
        public static final int title_activity_feeback_management = 2131820694;
        public static final int title_activity_feedback_info = 2131820695;
        public static final int title_activity_fullscreen = 2131820696;
        public static final int title_activity_introduce = 2131820697;
        public static final int title_dashboard = 2131820698;
        public static final int title_home = 2131820699;
        public static final int title_notifications = 2131820700;
    }

    public static final class style {

        private style() {
        }

        public static final int AppTheme = 2131886087;
        public static final int AppTheme_NoTitle = 2131886088;
        public static final int ThemeOverlay_MyHymnbookProject_FullscreenContainer = 2131886784;
        public static final int Theme_MyHymnbookProject = 2131886672;
        public static final int Theme_MyHymnbookProject_AppBarOverlay = 2131886673;
        public static final int Theme_MyHymnbookProject_Fullscreen = 2131886674;
        public static final int Theme_MyHymnbookProject_NoActionBar = 2131886675;
        public static final int Theme_MyHymnbookProject_PopupOverlay = 2131886676;
        public static final int Widget_Theme_MyHymnbookProject_ActionBar_Fullscreen = 2131887144;
        public static final int Widget_Theme_MyHymnbookProject_ButtonBar_Fullscreen = 2131887145;
    }

    public static final class styleable {

        private styleable() {
        }

        public static final int FullscreenAttrs_fullscreenBackgroundColor = 0;
        public static final int FullscreenAttrs_fullscreenTextColor = 1;
        public static final int[] FullscreenAttrs = new int[]{2130903586, 2130903587};
    }

    public static final class xml {

        private xml() {
        }

        public static final int backup_rules = 2132017152;
        public static final int data_extraction_rules = 2132017153;
    }
}
