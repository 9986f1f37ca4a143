package game.luckyhundred;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int action_bar_color = 2131034139;
        public static final int app_bg = 2131034142;
        public static final int black = 2131034147;
        public static final int btn_disable_color = 2131034154;
        public static final int btn_end = 2131034155;
        public static final int btn_start = 2131034156;
        public static final int coin_normal_text_color = 2131034164;
        public static final int coin_selected_stoke = 2131034165;
        public static final int coin_selected_text_color = 2131034166;
        public static final int col_0 = 2131034167;
        public static final int col_1 = 2131034168;
        public static final int col_10 = 2131034169;
        public static final int col_11 = 2131034170;
        public static final int col_2 = 2131034171;
        public static final int col_3 = 2131034172;
        public static final int col_4 = 2131034173;
        public static final int col_5 = 2131034174;
        public static final int col_6 = 2131034175;
        public static final int col_7 = 2131034176;
        public static final int col_8 = 2131034177;
        public static final int col_9 = 2131034178;
        public static final int color_transparent = 2131034179;
        public static final int divider = 2131034222;
        public static final int ic_launcher_background = 2131034229;
        public static final int lucky_game_gb_end = 2131034230;
        public static final int lucky_game_gb_start = 2131034231;
        public static final int progress_bg = 2131034715;
        public static final int purple_200 = 2131034716;
        public static final int purple_500 = 2131034717;
        public static final int purple_700 = 2131034718;
        public static final int station_amount_bg = 2131034726;
        public static final int station_not_selected_bg = 2131034727;
        public static final int station_selected_bg = 2131034728;
        public static final int station_stoke = 2131034729;
        public static final int teal_200 = 2131034736;
        public static final int teal_700 = 2131034737;
        public static final int text_dark = 2131034741;
        public static final int text_dull = 2131034742;
        public static final int text_primary = 2131034743;
        public static final int text_secondary = 2131034744;
        public static final int transfer_checked = 2131034747;
        public static final int transfer_unchecked = 2131034748;
        public static final int view_bet_andar = 2131034749;
        public static final int view_bet_bahar = 2131034750;
        public static final int view_bet_nornal = 2131034751;
        public static final int white = 2131034752;

        private color() {
        }
    }

    public static final class dimen {
        public static final int app_horizontal_margin = 2131099730;
        public static final int close_img = 2131099736;
        public static final int coin_height = 2131099737;
        public static final int coin_selected_stoke_width = 2131099738;
        public static final int coin_width = 2131099739;
        public static final int et_star_size = 2131099799;
        public static final int station_stoke = 2131100221;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int amount_bg = 2131165271;
        public static final int amount_bg_none = 2131165272;
        public static final int amount_text_bg = 2131165273;
        public static final int baseline_insights_24 = 2131165276;
        public static final int baseline_print_24 = 2131165277;
        public static final int btn_round = 2131165286;
        public static final int cm_jm_btn_round = 2131165287;
        public static final int cm_jm_checkbox_bg = 2131165288;
        public static final int cm_jm_checkbox_text_color = 2131165289;
        public static final int coin_1 = 2131165290;
        public static final int coin_10 = 2131165291;
        public static final int coin_100 = 2131165292;
        public static final int coin_1000 = 2131165293;
        public static final int coin_10000 = 2131165294;
        public static final int coin_5 = 2131165295;
        public static final int coin_50 = 2131165296;
        public static final int coin_500 = 2131165297;
        public static final int coin_5000 = 2131165298;
        public static final int coin_glow_1 = 2131165299;
        public static final int coin_glow_10 = 2131165300;
        public static final int coin_glow_100 = 2131165301;
        public static final int coin_glow_1000 = 2131165302;
        public static final int coin_glow_10000 = 2131165303;
        public static final int coin_glow_5 = 2131165304;
        public static final int coin_glow_50 = 2131165305;
        public static final int coin_glow_500 = 2131165306;
        public static final int coin_glow_5000 = 2131165307;
        public static final int disawar = 2131165313;
        public static final int edit_text_bg = 2131165314;
        public static final int error_star = 2131165315;
        public static final int faridabad = 2131165316;
        public static final int gali = 2131165317;
        public static final int gali_disawar_btn_bg = 2131165318;
        public static final int gaziabad = 2131165319;
        public static final int home_point_btn = 2131165320;
        public static final int home_points_container_bg = 2131165321;
        public static final int ic_baseline_close_24 = 2131165322;
        public static final int ic_baseline_power_settings_new_24 = 2131165323;
        public static final int ic_baseline_refresh_24 = 2131165324;
        public static final int ic_deposit = 2131165326;
        public static final int ic_home = 2131165327;
        public static final int ic_launcher_background = 2131165329;
        public static final int ic_launcher_foreground = 2131165330;
        public static final int ic_money_bag = 2131165334;
        public static final int ic_promotion = 2131165339;
        public static final int ic_user = 2131165340;
        public static final int ic_withdrawal = 2131165341;
        public static final int last_num_bg = 2131165342;
        public static final int login_bg = 2131165343;
        public static final int lucky_100 = 2131165344;
        public static final int lucky_100_btn_bg = 2131165345;
        public static final int lucky_bg_dark = 2131165346;
        public static final int number_draw_btn_bg = 2131165388;
        public static final int others = 2131165389;
        public static final int print_btn_round = 2131165390;
        public static final int rbl_company = 2131165391;
        public static final int reports = 2131165392;
        public static final int satisfaction_120 = 2131165393;
        public static final int v_company = 2131165398;
        public static final int whatsapp_share_button_icon = 2131165399;

        private drawable() {
        }
    }

    public static final class font {
        public static final int nunito_bold = 2131230720;
        public static final int nunito_extra_light = 2131230721;
        public static final int nunito_extrabold = 2131230722;
        public static final int nunito_light = 2131230723;
        public static final int nunito_regular = 2131230724;
        public static final int nunito_semibold = 2131230725;

        private font() {
        }
    }

    public static final class id {
        public static final int accept_btn = 2131296271;
        public static final int age_check = 2131296328;
        public static final int amount_et = 2131296334;
        public static final int amount_tv = 2131296335;
        public static final int andar_0 = 2131296336;
        public static final int andar_1 = 2131296337;
        public static final int andar_2 = 2131296338;
        public static final int andar_3 = 2131296339;
        public static final int andar_4 = 2131296340;
        public static final int andar_5 = 2131296341;
        public static final int andar_6 = 2131296342;
        public static final int andar_7 = 2131296343;
        public static final int andar_8 = 2131296344;
        public static final int andar_9 = 2131296345;
        public static final int andar_lbl = 2131296346;
        public static final int andar_ll_1 = 2131296347;
        public static final int andar_ll_2 = 2131296348;
        public static final int bahar_0 = 2131296360;
        public static final int bahar_1 = 2131296361;
        public static final int bahar_2 = 2131296362;
        public static final int bahar_3 = 2131296363;
        public static final int bahar_4 = 2131296364;
        public static final int bahar_5 = 2131296365;
        public static final int bahar_6 = 2131296366;
        public static final int bahar_7 = 2131296367;
        public static final int bahar_8 = 2131296368;
        public static final int bahar_9 = 2131296369;
        public static final int bahar_lbl = 2131296370;
        public static final int bahar_ll_1 = 2131296371;
        public static final int bahar_ll_2 = 2131296372;
        public static final int bet_bg = 2131296378;
        public static final int bet_cancel_tv = 2131296379;
        public static final int bet_heading = 2131296380;
        public static final int bet_ok_tv = 2131296381;
        public static final int bet_point = 2131296382;
        public static final int bet_station = 2131296383;
        public static final int bet_total = 2131296384;
        public static final int betting_bg = 2131296385;
        public static final int betting_lbl = 2131296386;
        public static final int betting_tv = 2131296387;
        public static final int bottomNav = 2131296390;
        public static final int btnCustomPrinter = 2131296395;
        public static final int btnPiarUnpair = 2131296396;
        public static final int btnPrint = 2131296397;
        public static final int btnPrintImages = 2131296398;
        public static final int cancel_btn = 2131296402;
        public static final int close_iv = 2131296426;
        public static final int cm_btn = 2131296428;
        public static final int coin_1000_bg = 2131296429;
        public static final int coin_100_bg = 2131296430;
        public static final int coin_10_bg = 2131296431;
        public static final int coin_1_bg = 2131296432;
        public static final int coin_5000_bg = 2131296433;
        public static final int coin_500_bg = 2131296434;
        public static final int coin_50_bg = 2131296435;
        public static final int coin_5_bg = 2131296436;
        public static final int coins_bg = 2131296437;
        public static final int conf_password_err = 2131296440;
        public static final int conf_password_et = 2131296441;
        public static final int conf_password_lbl = 2131296442;
        public static final int conf_password_star = 2131296443;
        public static final int contact_number_err = 2131296446;
        public static final int contact_number_et = 2131296447;
        public static final int contact_number_lbl = 2131296448;
        public static final int contact_number_star = 2131296449;
        public static final int deposit = 2131296469;
        public static final int error_tv = 2131296506;
        public static final int frame = 2131296525;
        public static final int gali_disawar_btn = 2131296528;
        public static final int game_grid = 2131296529;
        public static final int game_name = 2131296530;
        public static final int home = 2131296542;
        public static final int home_list_rv = 2131296544;
        public static final int image = 2131296552;
        public static final int info = 2131296555;
        public static final int jm_btn = 2131296560;
        public static final int last_1 = 2131296564;
        public static final int last_2 = 2131296565;
        public static final int last_3 = 2131296566;
        public static final int last_4 = 2131296567;
        public static final int last_5 = 2131296568;
        public static final int last_ll = 2131296569;
        public static final int login_btn = 2131296579;
        public static final int login_lbl = 2131296580;
        public static final int logo = 2131296581;
        public static final int logout_btn = 2131296582;
        public static final int lucky_100_btn = 2131296583;
        public static final int make_btn = 2131296584;
        public static final int message_tv = 2131296609;
        public static final int number_1 = 2131296661;
        public static final int number_2 = 2131296662;
        public static final int number_draw_btn = 2131296663;
        public static final int number_ll = 2131296664;
        public static final int password_err = 2131296677;
        public static final int password_et = 2131296678;
        public static final int password_lbl = 2131296679;
        public static final int password_star = 2131296680;
        public static final int pin_et = 2131296687;
        public static final int player_id_err = 2131296688;
        public static final int player_id_et = 2131296689;
        public static final int player_id_lbl = 2131296690;
        public static final int player_id_star = 2131296691;
        public static final int point_lbl = 2131296692;
        public static final int point_tv = 2131296693;
        public static final int points_ll = 2131296694;
        public static final int print_betting = 2131296697;
        public static final int print_button = 2131296698;
        public static final int profile = 2131296699;
        public static final int progress = 2131296700;
        public static final int progress_circular = 2131296701;
        public static final int progressbar = 2131296703;
        public static final int receivable_rv = 2131296706;
        public static final int refresh_iv = 2131296708;
        public static final int register_account = 2131296709;
        public static final int reject_btn = 2131296710;
        public static final int report = 2131296711;
        public static final int row_1 = 2131296718;
        public static final int row_10 = 2131296719;
        public static final int row_11 = 2131296720;
        public static final int row_12 = 2131296721;
        public static final int row_2 = 2131296722;
        public static final int row_3 = 2131296723;
        public static final int row_4 = 2131296724;
        public static final int row_5 = 2131296725;
        public static final int row_6 = 2131296726;
        public static final int row_7 = 2131296727;
        public static final int row_8 = 2131296728;
        public static final int row_9 = 2131296729;
        public static final int row_bg = 2131296730;
        public static final int row_check = 2131296731;
        public static final int row_total = 2131296733;
        public static final int self_check = 2131296757;
        public static final int share_view = 2131296758;
        public static final int sign_up_btn = 2131296765;
        public static final int take_btn = 2131296812;
        public static final int text_amount = 2131296824;
        public static final int text_congratulation = 2131296825;
        public static final int text_you_won = 2131296829;
        public static final int time_progress = 2131296837;
        public static final int timer_bg = 2131296838;
        public static final int timer_tv = 2131296839;
        public static final int title = 2131296840;
        public static final int to_id_et = 2131296843;
        public static final int transfer_btn = 2131296848;
        public static final int transfer_tv = 2131296849;
        public static final int transferred_rv = 2131296850;
        public static final int type_tv = 2131296859;
        public static final int user_lbl = 2131296865;
        public static final int user_tv = 2131296866;
        public static final int version_tv = 2131296867;
        public static final int view_bet_grid = 2131296869;
        public static final int view_betting = 2131296870;
        public static final int wait_text = 2131296879;
        public static final int webView = 2131296880;
        public static final int welcome_lbl = 2131296881;
        public static final int welcome_tv = 2131296882;
        public static final int whats_app_share = 2131296884;
        public static final int withdrawal = 2131296886;
        public static final int withdrawal_tv = 2131296887;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_home = 2131492892;
        public static final int activity_login = 2131492893;
        public static final int activity_lucky = 2131492894;
        public static final int activity_main = 2131492895;
        public static final int activity_print = 2131492896;
        public static final int activity_print2 = 2131492897;
        public static final int activity_sign_up = 2131492898;
        public static final int activity_splash = 2131492899;
        public static final int activity_view_betting = 2131492900;
        public static final int dialog_cm = 2131492917;
        public static final int dialog_jm = 2131492918;
        public static final int dialog_number_open = 2131492919;
        public static final int dialog_winning = 2131492920;
        public static final int fragment_home = 2131492921;
        public static final int fragment_profile = 2131492922;
        public static final int fragment_report = 2131492923;
        public static final int fragment_transfer = 2131492924;
        public static final int fragment_withdrawal = 2131492925;
        public static final int item_betting_station = 2131492926;
        public static final int item_view_betting = 2131492927;
        public static final int print_test_3 = 2131492982;
        public static final int row_home_item = 2131492983;
        public static final int row_transfer_item = 2131492984;

        private layout() {
        }
    }

    public static final class menu {
        public static final int nav_menu = 2131558400;

        private menu() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131623936;
        public static final int ic_launcher_background = 2131623937;
        public static final int ic_launcher_foreground = 2131623938;
        public static final int ic_launcher_round = 2131623939;

        private mipmap() {
        }
    }

    public static final class raw {
        public static final int clock = 2131755008;
        public static final int tick = 2131755009;
        public static final int tick_wav = 2131755010;

        private raw() {
        }
    }

    public static final class string {
        public static final int _0 = 2131820544;
        public static final int api_failed = 2131820573;
        public static final int app_name = 2131820574;
        public static final int cm = 2131820583;
        public static final int confirm_password = 2131820584;
        public static final int contact_number = 2131820585;
        public static final int deposit = 2131820586;
        public static final int hello_blank_fragment = 2131820591;
        public static final int home = 2131820593;
        public static final int i_am_of_legal_gambling_age_and_agreed_to = 2131820594;
        public static final int invalid_credentials = 2131820596;
        public static final int jm = 2131820598;
        public static final int join_now = 2131820599;
        public static final int login = 2131820601;
        public static final int password = 2131820673;
        public static final int password_empty = 2131820674;
        public static final int password_must_be_8_20_alphanumeric = 2131820675;
        public static final int player_id = 2131820681;
        public static final int player_id_10_digit = 2131820682;
        public static final int player_id_is_required = 2131820683;
        public static final int please_enter_contact_number = 2131820684;
        public static final int please_enter_player_id = 2131820685;
        public static final int please_re_enter_your_password = 2131820686;
        public static final int profile = 2131820687;
        public static final int promotion = 2131820688;
        public static final int rbl = 2131820689;
        public static final int receiving = 2131820690;
        public static final int register_account = 2131820691;
        public static final int report = 2131820692;
        public static final int rs = 2131820693;
        public static final int transfer = 2131820696;
        public static final int user_id = 2131820697;
        public static final int user_name_sample = 2131820698;
        public static final int withdrawal = 2131820699;

        private string() {
        }
    }

    public static final class style {
        public static final int ThemeOverlay_App_CircularProgressIndicator = 2131886686;
        public static final int ThemeOverlay_App_CircularProgressIndicator2 = 2131886687;
        public static final int Theme_LuckyHundred = 2131886612;
        public static final int amount_text = 2131887136;
        public static final int app_button = 2131887137;
        public static final int button_round = 2131887138;
        public static final int cm_jm_btn = 2131887139;
        public static final int cm_jm_checkbox = 2131887140;
        public static final int coin_bg = 2131887141;
        public static final int coin_text = 2131887142;
        public static final int dull_text = 2131887143;
        public static final int edit_text = 2131887144;
        public static final int error_et = 2131887145;
        public static final int game_label_text = 2131887146;
        public static final int last_5 = 2131887147;
        public static final int message_text = 2131887148;
        public static final int open_no = 2131887149;
        public static final int station_sub_text = 2131887150;
        public static final int station_text = 2131887151;
        public static final int title_bold = 2131887152;
        public static final int title_et = 2131887153;
        public static final int title_game_bold = 2131887154;
        public static final int title_semi_bold = 2131887155;
        public static final int total_row = 2131887156;

        private style() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2132017152;
        public static final int data_extraction_rules = 2132017153;
        public static final int provider_paths = 2132017154;

        private xml() {
        }
    }
}
