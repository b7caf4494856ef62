package com.ralnelor.adrandomvideocall;

public final class R {

    public static final class color {
        public static final int black_tr = 2131099715;
        public static final int blackwhole = 2131099716;
        public static final int blue = 2131099717;
        public static final int btn_bg = 2131099728;
        public static final int colorAccent = 2131099738;
        public static final int dark = 2131099751;
        public static final int dialog_bg = 2131099790;
        public static final int grey = 2131099810;
        public static final int light_grey = 2131099813;
        public static final int light_pink = 2131099814;
        public static final int link_color = 2131099815;
        public static final int new_call = 2131100336;
        public static final int new_chat = 2131100337;
        public static final int new_chat_live = 2131100338;
        public static final int new_game = 2131100339;
        public static final int pink_bg = 2131100343;
        public static final int radiobutton = 2131100352;
        public static final int secondaryTextColor = 2131100355;
        public static final int secondaryTextColor_dark = 2131100356;
        public static final int set_blue = 2131100361;
        public static final int set_green = 2131100362;
        public static final int set_purple = 2131100363;
        public static final int set_red = 2131100364;
        public static final int set_yellow = 2131100365;
        public static final int text_color = 2131100374;
        public static final int text_color2 = 2131100375;
        public static final int text_color3 = 2131100376;
        public static final int text_color4 = 2131100377;
        public static final int transparent = 2131100380;
        public static final int unselect = 2131100381;
        public static final int vid_bg = 2131100382;
        public static final int vid_line = 2131100383;
        public static final int vid_mneu_icon = 2131100384;
        public static final int whitewhole = 2131100386;

        private color() {
        }
    }

    public static final class drawable {
        public static final int ads_space = 2131230867;
        public static final int appstore = 2131231002;
        public static final int arrow_back = 2131231003;
        public static final int arrow_go = 2131231004;
        public static final int bg1 = 2131231007;
        public static final int bg2 = 2131231008;
        public static final int bg3 = 2131231009;
        public static final int bg4 = 2131231010;
        public static final int bg_app_open_ads = 2131231013;
        public static final int bg_app_open_title = 2131231014;
        public static final int bg_btn_ads = 2131231016;
        public static final int bg_custom_ad = 2131231017;
        public static final int bg_gradient = 2131231019;
        public static final int bg_header = 2131231020;
        public static final int bg_main = 2131231021;
        public static final int bg_rect = 2131231022;
        public static final int bg_screen = 2131231023;
        public static final int bg_text = 2131231024;
        public static final int bg_usermain = 2131231025;
        public static final int btn_border = 2131231029;
        public static final int btn_border_pink = 2131231030;
        public static final int btn_btn = 2131231031;
        public static final int btn_btn_corner = 2131231032;
        public static final int color_cursor = 2131231047;
        public static final int core_splash = 2131231067;
        public static final int frame_chat = 2131231074;
        public static final int frame_video = 2131231075;
        public static final int home_back = 2131231090;
        public static final int home_blocklist = 2131231091;
        public static final int home_chat = 2131231092;
        public static final int home_history = 2131231093;
        public static final int home_policy = 2131231094;
        public static final int home_profile = 2131231095;
        public static final int home_rate_us = 2131231096;
        public static final int home_room = 2131231097;
        public static final int home_share_app = 2131231098;
        public static final int home_tips = 2131231099;
        public static final int home_video_camera = 2131231100;
        public static final int ic_avtar_male = 2131231104;
        public static final int ic_avtar_male_new = 2131231105;
        public static final int ic_forward = 2131231115;
        public static final int ic_frame = 2131231116;
        public static final int ic_group = 2131231119;
        public static final int ic_heart_forward = 2131231120;
        public static final int ic_launcher_background = 2131231122;
        public static final int ic_launcher_foreground = 2131231123;
        public static final int ic_video_camera = 2131231137;
        public static final int icon_hisblock = 2131231138;
        public static final int icon_hisblocknew = 2131231139;
        public static final int icon_hischat = 2131231140;
        public static final int icon_hisvideo = 2131231141;
        public static final int icon_hisvideonew = 2131231142;
        public static final int image_placeholder = 2131231143;
        public static final int intro2_ckeck_fe = 2131231144;
        public static final int intro2_female_icon = 2131231145;
        public static final int intro2_male_icon = 2131231146;
        public static final int intro_arrow = 2131231147;
        public static final int intro_round_white_bg = 2131231148;
        public static final int mm_chat = 2131231172;
        public static final int mm_chat_active = 2131231173;
        public static final int mm_history = 2131231174;
        public static final int mm_history_active = 2131231175;
        public static final int mm_home = 2131231176;
        public static final int mm_home_active = 2131231177;
        public static final int mm_settings = 2131231178;
        public static final int mm_settings_active = 2131231179;
        public static final int mm_tips1 = 2131231180;
        public static final int mm_tips2 = 2131231181;
        public static final int new_shape = 2131231221;
        public static final int no_connection = 2131231222;
        public static final int reate_us_img = 2131231237;
        public static final int report_bg = 2131231238;
        public static final int send_icon_data = 2131231241;
        public static final int sett_block = 2131231242;
        public static final int sett_privacy = 2131231243;
        public static final int sett_rate_us = 2131231244;
        public static final int sett_share = 2131231245;
        public static final int sett_term = 2131231246;
        public static final int shimmer_bg = 2131231247;
        public static final int splash_icon = 2131231253;
        public static final int splash_pic = 2131231254;
        public static final int stylisttxt = 2131231257;
        public static final int suggesioin_pop = 2131231258;
        public static final int uv_round_bg = 2131231262;

        private drawable() {
        }
    }

    public static final class font {
        public static final int appbold = 2131296256;
        public static final int regular = 2131296260;

        private font() {
        }
    }

    public static final class id {
        public static final int aab = 2131361806;
        public static final int aab2 = 2131361807;
        public static final int actionRetry = 2131361845;
        public static final int adImageBlur = 2131361868;
        public static final int adLay = 2131361869;
        public static final int ad_app_icon = 2131361871;
        public static final int ad_body = 2131361872;
        public static final int ad_call_to_action = 2131361873;
        public static final int ad_headline = 2131361876;
        public static final int ad_image = 2131361877;
        public static final int adddata = 2131361886;
        public static final int adsAppIcon = 2131361889;
        public static final int adsBody = 2131361890;
        public static final int adsCallToAction = 2131361891;
        public static final int adsContainer = 2131361893;
        public static final int adsContainerAppLovin = 2131361894;
        public static final int adsContainerBanner = 2131361895;
        public static final int adsContainerBannerExit = 2131361896;
        public static final int adsContainerExit = 2131361897;
        public static final int adsContainerNativeBanner = 2131361898;
        public static final int adsHeadline = 2131361899;
        public static final int adsImage = 2131361901;
        public static final int ads_close_ads_network = 2131361904;
        public static final int allBtn = 2131361950;
        public static final int appIcon = 2131361961;
        public static final int appLogo = 2131361962;
        public static final int blockuser = 2131362003;
        public static final int btmlay = 2131362016;
        public static final int btnAgree = 2131362017;
        public static final int btnCont = 2131362018;
        public static final int btnRecalling = 2131362020;
        public static final int btnSignup = 2131362021;
        public static final int btnStart = 2131362022;
        public static final int btn_ads_install = 2131362024;
        public static final int btn_yes = 2131362026;
        public static final int cancle = 2131362040;
        public static final int cardContainer = 2131362041;
        public static final int centerLayout = 2131362046;
        public static final int centerlay = 2131362049;
        public static final int chathome = 2131362053;
        public static final int constraintClientChat = 2131362071;
        public static final int constraintServerChat = 2131362072;
        public static final int container = 2131362073;
        public static final int countdowntext = 2131362082;
        public static final int details = 2131362107;
        public static final int dotonline = 2131362118;
        public static final int dots_indicator = 2131362119;
        public static final int etChat = 2131362149;
        public static final int find_txt = 2131362165;
        public static final int fragmentContainer = 2131362178;
        public static final int head = 2131362199;
        public static final int header = 2131362200;
        public static final int heading1 = 2131362204;
        public static final int history = 2131362206;
        public static final int historylist = 2131362207;
        public static final int home = 2131362208;
        public static final int i_block = 2131362212;
        public static final int i_privacy = 2131362213;
        public static final int i_rate = 2131362214;
        public static final int i_share = 2131362215;
        public static final int i_terms = 2131362216;
        public static final int ic1 = 2131362217;
        public static final int ic2 = 2131362218;
        public static final int iduser = 2131362222;
        public static final int image = 2131362226;
        public static final int img2 = 2131362229;
        public static final int img3 = 2131362230;
        public static final int img4 = 2131362231;
        public static final int imghome = 2131362233;
        public static final int imh = 2131362234;
        public static final int ivBack = 2131362247;
        public static final int ivCall = 2131362248;
        public static final int ivChat = 2131362249;
        public static final int ivGame1 = 2131362250;
        public static final int ivGame2 = 2131362251;
        public static final int ivOnline = 2131362252;
        public static final int ivProfile = 2131362253;
        public static final int ivSend = 2131362254;
        public static final int ivUnblock = 2131362255;
        public static final int ivVideoCall = 2131362256;
        public static final int iv_tick_img = 2131362257;
        public static final int iv_tick_view = 2131362258;
        public static final int iv_tick_viewClient = 2131362259;
        public static final int layAdLogo = 2131362263;
        public static final int layAds = 2131362264;
        public static final int layAdsBanner = 2131362265;
        public static final int layAppStore = 2131362266;
        public static final int layCall = 2131362267;
        public static final int layRules = 2131362268;
        public static final int layTipsGame = 2131362269;
        public static final int layTipsLayout = 2131362270;
        public static final int layads10 = 2131362271;
        public static final int layadsss = 2131362272;
        public static final int layoutText = 2131362275;
        public static final int layoutTitleTop = 2131362276;
        public static final int layoutTop = 2131362277;
        public static final int layout_footer = 2131362281;
        public static final int llButton = 2131362295;
        public static final int llGameLayout = 2131362296;
        public static final int llHeader = 2131362297;
        public static final int llSeenView = 2131362299;
        public static final int llSeenViewClient = 2131362300;
        public static final int llSendMessage = 2131362301;
        public static final int llSignup = 2131362302;
        public static final int llTextView = 2131362303;
        public static final int llTextViewClient = 2131362304;
        public static final int loadProgress = 2131362306;
        public static final int lower = 2131362311;
        public static final int mainlay = 2131362316;
        public static final int menu_layout = 2131362343;
        public static final int mobile_navigation2 = 2131362349;
        public static final int name = 2131362385;
        public static final int namelast = 2131362387;
        public static final int nativeAd = 2131362388;
        public static final int nav_chat = 2131362402;
        public static final int nav_history = 2131362404;
        public static final int nav_host_fragment_activity_dashboard = 2131362405;
        public static final int nav_profile = 2131362407;
        public static final int nav_recall = 2131362408;
        public static final int navigation_home = 2131362416;
        public static final int newtext = 2131362420;
        public static final int no = 2131362421;
        public static final int okay = 2131362431;
        public static final int omgview = 2131362432;
        public static final int onClickphoto = 2131362434;
        public static final int onlinelist = 2131362437;
        public static final int p1 = 2131362441;
        public static final int p2 = 2131362442;
        public static final int p3 = 2131362443;
        public static final int p4 = 2131362444;
        public static final int p5 = 2131362445;
        public static final int privacy = 2131362470;
        public static final int pro = 2131362473;
        public static final int profile = 2131362474;
        public static final int progressBar = 2131362475;
        public static final int progressBarlive = 2131362476;
        public static final int rate_us = 2131362484;
        public static final int rating = 2131362485;
        public static final int reportUser = 2131362491;
        public static final int reportchat = 2131362493;
        public static final int rvChat = 2131362513;
        public static final int rvGameOne = 2131362514;
        public static final int rvGameOne11 = 2131362515;
        public static final int rvGameTwo = 2131362516;
        public static final int rvHistory = 2131362517;
        public static final int rvList = 2131362518;
        public static final int rvLiveList = 2131362519;
        public static final int rvStartCall = 2131362520;
        public static final int rv_chat = 2131362521;
        public static final int save = 2131362522;
        public static final int scrollView2 = 2131362532;
        public static final int shareapp = 2131362564;
        public static final int shimmer_view_container = 2131362567;
        public static final int t1 = 2131362617;
        public static final int t2 = 2131362618;
        public static final int t3 = 2131362619;
        public static final int t4 = 2131362620;
        public static final int t5 = 2131362621;
        public static final int tct = 2131362636;
        public static final int tct1 = 2131362637;
        public static final int terms = 2131362638;
        public static final int text_lay = 2131362649;
        public static final int textlay = 2131362656;
        public static final int tips1 = 2131362660;
        public static final int tips2 = 2131362661;
        public static final int title = 2131362662;
        public static final int tvCount = 2131362682;
        public static final int tvDate = 2131362683;
        public static final int tvDuration = 2131362684;
        public static final int tvHeading = 2131362685;
        public static final int tvMsg = 2131362686;
        public static final int tvName = 2131362687;
        public static final int tvNoHistory = 2131362688;
        public static final int tvNotFound = 2131362689;
        public static final int tvOnline = 2131362690;
        public static final int tvReason = 2131362691;
        public static final int tvTyping = 2131362694;
        public static final int tvUserName = 2131362695;
        public static final int tv_chat_txt = 2131362696;
        public static final int tv_chat_txtClient = 2131362697;
        public static final int tv_img_time_txt = 2131362698;
        public static final int tv_time_txt = 2131362699;
        public static final int tv_time_txtClient = 2131362700;
        public static final int txt2 = 2131362701;
        public static final int txt3 = 2131362702;
        public static final int txt4 = 2131362703;
        public static final int txtHead = 2131362704;
        public static final int txtRule1 = 2131362705;
        public static final int txtRule2 = 2131362706;
        public static final int txtRule3 = 2131362707;
        public static final int txtRule4 = 2131362708;
        public static final int txtRule5 = 2131362709;
        public static final int txtRuleHead = 2131362710;
        public static final int txt_title = 2131362711;
        public static final int username = 2131362718;
        public static final int v5 = 2131362719;
        public static final int v6 = 2131362720;
        public static final int v8 = 2131362721;
        public static final int view1 = 2131362724;
        public static final int view2 = 2131362725;
        public static final int viewPager = 2131362726;
        public static final int vname = 2131362735;
        public static final int webview = 2131362737;
        public static final int webview_ads_close_ads_network = 2131362738;
        public static final int yes = 2131362755;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_mm_chat = 2131558428;
        public static final int activity_mm_exit = 2131558429;
        public static final int activity_mm_home = 2131558430;
        public static final int activity_mm_intro = 2131558431;
        public static final int activity_mm_policy = 2131558432;
        public static final int activity_mm_signup = 2131558433;
        public static final int activity_mm_splash = 2131558434;
        public static final int activity_mm_sub_fragment = 2131558435;
        public static final int activity_mm_tipstricks1 = 2131558436;
        public static final int activity_mm_tipstricks2 = 2131558437;
        public static final int ads_mm_native = 2131558444;
        public static final int dialog_mm_appopen_custom = 2131558483;
        public static final int dialog_mm_feedback = 2131558484;
        public static final int dialog_mm_progress = 2131558485;
        public static final int dialog_mm_rate_us = 2131558486;
        public static final int dialog_mm_res = 2131558487;
        public static final int dialog_mm_restrict = 2131558488;
        public static final int dialog_mm_retry = 2131558489;
        public static final int frag_mm_home = 2131558492;
        public static final int fragment_mm_block = 2131558493;
        public static final int fragment_mm_chat = 2131558494;
        public static final int fragment_mm_chat_live = 2131558495;
        public static final int fragment_mm_history = 2131558496;
        public static final int fragment_mm_introduce_second = 2131558497;
        public static final int fragment_mm_introduce_third = 2131558498;
        public static final int fragment_mm_introducefirst = 2131558499;
        public static final int fragment_mm_profile = 2131558500;
        public static final int fragment_mm_reconnectcall = 2131558501;
        public static final int item_mm_blockuser = 2131558528;
        public static final int item_mm_chatimage = 2131558529;
        public static final int item_mm_chatlist = 2131558530;
        public static final int item_mm_chatlisthome = 2131558531;
        public static final int item_mm_chattext = 2131558532;
        public static final int item_mm_history = 2131558533;
        public static final int mm_appstore_intertitial = 2131558571;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131755008;
        public static final int ic_launcher_background = 2131755009;
        public static final int ic_launcher_foreground = 2131755010;
        public static final int ic_launcher_round = 2131755011;

        private mipmap() {
        }
    }

    public static final class navigation {
        public static final int mobile_navigation = 2131820544;

        private navigation() {
        }
    }

    public static final class raw {
        public static final int ap_name_animation = 2131951616;
        public static final int queen_loader_data = 2131951622;
        public static final int queen_reconnect = 2131951623;

        private raw() {
        }
    }

    public static final class string {
        public static final int _1_detail = 2132017152;
        public static final int _1_maintitle = 2132017153;
        public static final int _1_title = 2132017154;
        public static final int _21_detail = 2132017155;
        public static final int _21_title = 2132017156;
        public static final int _22_detail = 2132017157;
        public static final int _22_title = 2132017158;
        public static final int _23_detail = 2132017159;
        public static final int _23_title = 2132017160;
        public static final int _24_detail = 2132017161;
        public static final int _24_title = 2132017162;
        public static final int _25_detail = 2132017163;
        public static final int _25_title = 2132017164;
        public static final int _2_detail = 2132017165;
        public static final int _2_maintitle = 2132017166;
        public static final int _2_title = 2132017167;
        public static final int _3_detail = 2132017168;
        public static final int _3_title = 2132017169;
        public static final int _4_detail = 2132017170;
        public static final int _4_title = 2132017171;
        public static final int _5_detail = 2132017172;
        public static final int _5_title = 2132017173;
        public static final int accept = 2132017201;
        public static final int ad = 2132017202;
        public static final int already_rated = 2132017257;
        public static final int app_name = 2132017260;
        public static final int app_name1 = 2132017261;
        public static final int app_name2 = 2132017262;
        public static final int app_name_open = 2132017263;
        public static final int cancle = 2132017311;
        public static final int cancle_internet = 2132017312;
        public static final int chat_send_btn = 2132017316;
        public static final int chat_username = 2132017317;
        public static final int chat_with = 2132017318;
        public static final int check_sure = 2132017323;
        public static final int com_google_firebase_crashlytics_mapping_file_id = 2132017327;
        public static final int cont_open = 2132017347;
        public static final int default_web_client_id = 2132017349;
        public static final int error_no_internet = 2132017353;
        public static final int exit_head = 2132017354;
        public static final int exit_head_two = 2132017355;
        public static final int exit_no = 2132017356;
        public static final int exit_yes = 2132017357;
        public static final int findmatch = 2132017367;
        public static final int frag_chat = 2132017369;
        public static final int frag_chat_live = 2132017370;
        public static final int game_not_active = 2132017464;
        public static final int gcm_defaultSenderId = 2132017465;
        public static final int google_api_key = 2132017466;
        public static final int google_app_id = 2132017467;
        public static final int google_crash_reporting_api_key = 2132017468;
        public static final int google_storage_bucket = 2132017469;
        public static final int guest = 2132017473;
        public static final int guest_one = 2132017474;
        public static final int hello_blank_fragment = 2132017475;
        public static final int home = 2132017477;
        public static final int home_block = 2132017478;
        public static final int home_chat = 2132017479;
        public static final int home_history = 2132017480;
        public static final int home_profile = 2132017481;
        public static final int home_reconnect = 2132017482;
        public static final int home_setting = 2132017483;
        public static final int home_videocall = 2132017484;
        public static final int intro_detail_1 = 2132017486;
        public static final int intro_detail_2 = 2132017487;
        public static final int intro_detail_3 = 2132017488;
        public static final int intro_heading_1 = 2132017489;
        public static final int intro_heading_2 = 2132017490;
        public static final int intro_heading_3 = 2132017491;
        public static final int network_error = 2132017604;
        public static final int next = 2132017605;
        public static final int no_data = 2132017607;
        public static final int no_internet = 2132017608;
        public static final int note_1 = 2132017609;
        public static final int note_2 = 2132017610;
        public static final int note_3 = 2132017611;
        public static final int note_4 = 2132017612;
        public static final int note_5 = 2132017613;
        public static final int online = 2132017621;
        public static final int privacy_policy = 2132017627;
        public static final int profile = 2132017628;
        public static final int project_id = 2132017629;
        public static final int rate = 2132017630;
        public static final int rate_feedback = 2132017631;
        public static final int rate_feedback_head = 2132017632;
        public static final int rate_head = 2132017633;
        public static final int rate_later = 2132017634;
        public static final int rate_not_now = 2132017635;
        public static final int rate_now = 2132017636;
        public static final int rate_submit = 2132017637;
        public static final int rate_us = 2132017638;
        public static final int retry_internet = 2132017641;
        public static final int share = 2132017653;
        public static final int sub_message = 2132017657;
        public static final int term_of_use = 2132017659;
        public static final int typing = 2132017660;
        public static final int unblock = 2132017662;
        public static final int welcome_msg = 2132017666;
        public static final int welcomestr = 2132017667;
        public static final int write_a_message = 2132017668;

        private string() {
        }
    }

    public static final class style {
        public static final int CustomTabText = 2132083006;
        public static final int NormalText = 2132083080;
        public static final int SplashTheme = 2132083168;
        public static final int Theme_TwilightCall = 2132083399;
        public static final int appRatingBar = 2132083883;
        public static final int btnNormalAds = 2132083885;

        private style() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2132213760;
        public static final int data_extraction_rules = 2132213761;
        public static final int provider_paths = 2132213763;

        private xml() {
        }
    }

    private R() {
    }
}
