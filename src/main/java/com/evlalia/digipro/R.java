package com.evlalia.digipro;

public final class R {

    private R() {
    }

    public static final class anim {

        private anim() {
        }

        public static final int enter_anim = 2130771996;
        public static final int exit_anim = 2130771997;
        public static final int pop_enter_slide_anim = 2130772018;
        public static final int pop_exit_slide_anim = 2130772019;
        public static final int zoom_11 = 2130772020;

    }

    public static final class color {

        private color() {
        }

        public static final int background = 2131034141;
        public static final int background_alt = 2131034142;
        public static final int black = 2131034147;
        public static final int black_overlay = 2131034148;
        public static final int blue = 2131034149;
        public static final int blue_light = 2131034150;
        public static final int button_background_disabled = 2131034157;
        public static final int color_0 = 2131034166;
        public static final int color_1 = 2131034167;
        public static final int color_2 = 2131034168;
        public static final int color_3 = 2131034169;
        public static final int color_4 = 2131034170;
        public static final int color_5 = 2131034171;
        public static final int color_6 = 2131034172;
        public static final int gray_border = 2131034230;
        public static final int gray_dark_overlay = 2131034231;
        public static final int gray_light = 2131034232;
        public static final int green = 2131034233;
        public static final int hint = 2131034236;
        public static final int ic_launcher_background = 2131034237;
        public static final int orange = 2131035065;
        public static final int poop = 2131035066;
        public static final int poop_light = 2131035067;
        public static final int primary = 2131035068;
        public static final int primary_dark = 2131035069;
        public static final int primary_light = 2131035072;
        public static final int purple = 2131035079;
        public static final int purple_light = 2131035080;
        public static final int red = 2131035081;
        public static final int red_dark = 2131035082;
        public static final int red_light = 2131035083;
        public static final int text_alt = 2131035096;
        public static final int white = 2131035099;
        public static final int yellow = 2131035100;
        public static final int yellow_light = 2131035101;

    }

    public static final class dimen {

        private dimen() {
        }

        public static final int fab_margin = 2131099794;

    }

    public static final class drawable {

        private drawable() {
        }

        public static final int activity_badge = 2131165303;
        public static final int alert_icon_background = 2131165304;
        public static final int background_progress = 2131165307;
        public static final int background_radius = 2131165308;
        public static final int background_radius_end = 2131165309;
        public static final int background_radius_start = 2131165310;
        public static final int badge = 2131165311;
        public static final int badge_break = 2131165312;
        public static final int badge_break_alt = 2131165313;
        public static final int badge_offline = 2131165314;
        public static final int badge_offline_alt = 2131165315;
        public static final int badge_online = 2131165316;
        public static final int badge_online_alt = 2131165317;
        public static final int button_background_accent = 2131165326;
        public static final int button_background_overlay = 2131165327;
        public static final int button_background_overlay_circle = 2131165328;
        public static final int button_background_red = 2131165329;
        public static final int button_background_white = 2131165330;
        public static final int chat_input_background = 2131165331;
        public static final int chat_input_background_alt = 2131165332;
        public static final int ic_access_time = 2131165359;
        public static final int ic_arrow_right = 2131165361;
        public static final int ic_arrow_up = 2131165362;
        public static final int ic_back = 2131165363;
        public static final int ic_baseline_auto_graph = 2131165364;
        public static final int ic_baseline_home = 2131165365;
        public static final int ic_baseline_link = 2131165366;
        public static final int ic_baseline_more_horiz = 2131165367;
        public static final int ic_baseline_notifications_none_24 = 2131165368;
        public static final int ic_baseline_person = 2131165369;
        public static final int ic_baseline_phonelink_erase_24 = 2131165370;
        public static final int ic_baseline_send = 2131165371;
        public static final int ic_baseline_star = 2131165372;
        public static final int ic_check_empty = 2131165379;
        public static final int ic_checkbox = 2131165380;
        public static final int ic_checked_disabled_filled = 2131165381;
        public static final int ic_checked_filled = 2131165382;
        public static final int ic_checkmark = 2131165383;
        public static final int ic_checkmark_white = 2131165384;
        public static final int ic_close = 2131165387;
        public static final int ic_description = 2131165388;
        public static final int ic_engineering = 2131165389;
        public static final int ic_error = 2131165390;
        public static final int ic_fast_forward = 2131165393;
        public static final int ic_grid_view = 2131165394;
        public static final int ic_high_priority = 2131165395;
        public static final int ic_icon = 2131165396;
        public static final int ic_icon_main = 2131165397;
        public static final int ic_icon_notification = 2131165398;
        public static final int ic_info = 2131165399;
        public static final int ic_launcher_foreground = 2131165401;
        public static final int ic_medium_priority = 2131165405;
        public static final int ic_outline_add_box = 2131165411;
        public static final int ic_outline_check_box = 2131165412;
        public static final int ic_outline_check_box_outline = 2131165413;
        public static final int ic_outline_handyman = 2131165414;
        public static final int ic_outline_inventory = 2131165415;
        public static final int ic_outline_priority_high = 2131165416;
        public static final int ic_precision_manufacturing = 2131165417;
        public static final int ic_profile = 2131165418;
        public static final int ic_search = 2131165419;
        public static final int ic_sports_score = 2131165421;
        public static final int ic_summit = 2131165422;
        public static final int ic_system_update = 2131165423;
        public static final int ic_view_in_ar = 2131165424;
        public static final int ic_welcome = 2131165425;
        public static final int input_background = 2131165426;
        public static final int label_background = 2131165427;
        public static final int list_item_background = 2131165428;
        public static final int list_item_background_ewo = 2131165429;
        public static final int list_item_background_gray_round = 2131165430;
        public static final int list_item_background_lmw = 2131165431;
        public static final int list_item_background_other = 2131165432;
        public static final int list_item_background_pwo = 2131165433;
        public static final int list_item_background_qcwo = 2131165434;
        public static final int list_item_background_round = 2131165435;
        public static final int list_item_background_twp = 2131165436;
        public static final int list_item_background_white = 2131165437;
        public static final int list_item_background_white_round = 2131165438;
        public static final int menu_background = 2131165461;
        public static final int post_status = 2131165513;
        public static final int search_background = 2131165514;
        public static final int stat_line = 2131165515;
        public static final int tab_indicator = 2131165516;

    }

    public static final class font {

        private font() {
        }

        public static final int ibmplexsans_italic = 2131230720;
        public static final int ibmplexsans_medium = 2131230721;
        public static final int ibmplexsans_regular = 2131230722;
        public static final int ibmplexsans_semibold = 2131230723;

    }

    public static final class id {

        private id() {
        }

        public static final int action_appFragment_to_notificationsFragment = 2131296308;
        public static final int action_appFragment_to_workOrderFragment = 2131296309;
        public static final int action_checkUsernameFragment_to_loginFragment = 2131296317;
        public static final int action_checkUsernameFragment_to_setPasswordFragment = 2131296318;
        public static final int action_codeFragment_to_usernamesFragment = 2131296319;
        public static final int action_loginFragment_to_appFragment = 2131296324;
        public static final int action_loginFragment_to_setPasswordFragment = 2131296325;
        public static final int action_mainFragment_to_appFragment = 2131296326;
        public static final int action_mainFragment_to_usernamesFragment = 2131296327;
        public static final int action_mainFragment_to_welcomeFragment = 2131296328;
        public static final int action_notificationsFragment_to_workOrderFragment = 2131296334;
        public static final int action_setPasswordFragment_to_appFragment = 2131296335;
        public static final int action_usernamesFragment_to_checkUsernameFragment = 2131296337;
        public static final int action_usernamesFragment_to_loginFragment = 2131296338;
        public static final int action_usernamesFragment_to_setPasswordFragment = 2131296339;
        public static final int action_welcomeFragment_to_codeFragment = 2131296340;
        public static final int activateButton = 2131296342;
        public static final int addNewDescription = 2131296345;
        public static final int appFragment = 2131296359;
        public static final int appVersion = 2131296360;
        public static final int appbar = 2131296361;
        public static final int assignedLabel = 2131296364;
        public static final int assignedValue = 2131296365;
        public static final int author = 2131296367;
        public static final int back = 2131296376;
        public static final int background = 2131296377;
        public static final int badge = 2131296378;
        public static final int border = 2131296386;
        public static final int checkUsernameFragment = 2131296405;
        public static final int checklistLabel = 2131296408;
        public static final int checklistRecyclerView = 2131296409;
        public static final int checkmark = 2131296410;
        public static final int clear = 2131296413;
        public static final int clearSearch = 2131296414;
        public static final int close = 2131296419;
        public static final int code = 2131296421;
        public static final int codeFragment = 2131296422;
        public static final int color = 2131296424;
        public static final int completeButton = 2131296425;
        public static final int completeLayout = 2131296426;
        public static final int confirmButton = 2131296428;
        public static final int container = 2131296431;
        public static final int continueButton = 2131296435;
        public static final int created = 2131296441;
        public static final int createdLabel = 2131296442;
        public static final int createdValue = 2131296443;
        public static final int date = 2131296450;
        public static final int declineButton = 2131296454;
        public static final int description = 2131296459;
        public static final int detailsLabel = 2131296465;
        public static final int done = 2131296474;
        public static final int doneLabel = 2131296475;
        public static final int doneLayout = 2131296476;
        public static final int doneValue = 2131296477;
        public static final int durationLabel = 2131296487;
        public static final int durationLayout = 2131296488;
        public static final int durationValue = 2131296489;
        public static final int emptyImage = 2131296499;
        public static final int emptyText = 2131296500;
        public static final int end = 2131296501;
        public static final int endLabel = 2131296502;
        public static final int endValue = 2131296504;
        public static final int extra = 2131296512;
        public static final int forgotPassword = 2131296527;
        public static final int header = 2131296539;
        public static final int homeFragment = 2131296546;
        public static final int home_graph = 2131296547;
        public static final int icon = 2131296551;
        public static final int image = 2131296557;
        public static final int infoIcon = 2131296562;
        public static final int inputPassword = 2131296563;
        public static final int inputPassword1 = 2131296564;
        public static final int inputPin = 2131296565;
        public static final int inputUsername = 2131296566;
        public static final int knowledgeLabel = 2131296574;
        public static final int knowledgeRecyclerView = 2131296575;
        public static final int label = 2131296576;
        public static final int layout = 2131296578;
        public static final int line = 2131296583;
        public static final int loginButton = 2131296590;
        public static final int loginFragment = 2131296591;
        public static final int machine = 2131296594;
        public static final int machinesFragment = 2131296595;
        public static final int mainFragment = 2131296596;
        public static final int main_graph = 2131296597;
        public static final int menu_forward = 2131296623;
        public static final int motionLayout = 2131296633;
        public static final int name = 2131296658;
        public static final int nav_home_fragment = 2131296660;
        public static final int nav_host_fragment = 2131296661;
        public static final int nav_view = 2131296663;
        public static final int newDescription = 2131296677;
        public static final int notifications = 2131296686;
        public static final int notificationsFragment = 2131296687;
        public static final int notificationsLayout = 2131296688;
        public static final int oherLabel = 2131296690;
        public static final int onlineStatus = 2131296695;
        public static final int operatorsFragment = 2131296713;
        public static final int otherLayout = 2131296714;
        public static final int otherValue = 2131296715;
        public static final int pausedLabel = 2131296728;
        public static final int position = 2131296733;
        public static final int postStatus = 2131296735;
        public static final int postStatusIcon = 2131296736;
        public static final int priorityIcon = 2131296738;
        public static final int product = 2131296739;
        public static final int profile = 2131296740;
        public static final int profileLayout = 2131296741;
        public static final int progress = 2131296742;
        public static final int progressBar = 2131296743;
        public static final int progressLabel = 2131296744;
        public static final int progressLayout = 2131296745;
        public static final int progressValue = 2131296746;
        public static final int recyclerView = 2131296752;
        public static final int refreshLayout = 2131296753;
        public static final int remark = 2131296754;
        public static final int scrollPosition = 2131296773;
        public static final int scrollView = 2131296774;
        public static final int searchInput = 2131296776;
        public static final int searchLayout = 2131296777;
        public static final int send = 2131296791;
        public static final int setPasswordFragment = 2131296792;
        public static final int start = 2131296822;
        public static final int startButton = 2131296823;
        public static final int statisticsFragment = 2131296830;
        public static final int status = 2131296831;
        public static final int statusLabel = 2131296832;
        public static final int subTitle = 2131296835;
        public static final int tabLayout = 2131296839;
        public static final int tableLayout = 2131296841;
        public static final int targetLabel = 2131296857;
        public static final int targetLayout = 2131296858;
        public static final int targetValue = 2131296859;
        public static final int taskLabel = 2131296860;
        public static final int taskLayout = 2131296861;
        public static final int taskValue = 2131296862;
        public static final int termsAndCond = 2131296863;
        public static final int termsCheckbox = 2131296864;
        public static final int termsCheckboxLayout = 2131296865;
        public static final int text = 2131296866;
        public static final int textInput = 2131296869;
        public static final int time = 2131296884;
        public static final int timeLabel = 2131296885;
        public static final int timeLayout = 2131296886;
        public static final int timeLeft = 2131296887;
        public static final int timeValue = 2131296888;
        public static final int title = 2131296889;
        public static final int toolbar = 2131296893;
        public static final int unlink = 2131296912;
        public static final int update = 2131296914;
        public static final int usernamesFragment = 2131296916;
        public static final int value = 2131296917;
        public static final int viewPager = 2131296920;
        public static final int welcomeFragment = 2131296930;
        public static final int workOrder = 2131296936;
        public static final int workOrderFragment = 2131296937;

    }

    public static final class layout {

        private layout() {
        }

        public static final int activity_list_item = 2131492892;
        public static final int app_fragment = 2131492893;
        public static final int check_username_fragment = 2131492894;
        public static final int checklist_list_item = 2131492895;
        public static final int code_fragment = 2131492896;
        public static final int confirmation_dialog_layout = 2131492897;
        public static final int empty_fragment = 2131492914;
        public static final int error_dialog_layout = 2131492915;
        public static final int home_finished_fragment = 2131492916;
        public static final int home_fragment = 2131492917;
        public static final int home_progress_fragment = 2131492918;
        public static final int home_queue_fragment = 2131492919;
        public static final int info_list_item = 2131492922;
        public static final int info_no_icon_list_item = 2131492923;
        public static final int info_section_list_item = 2131492924;
        public static final int knowledge_list_item = 2131492925;
        public static final int login_fragment = 2131492926;
        public static final int machine_active_list_item = 2131492934;
        public static final int machine_inactive_list_item = 2131492935;
        public static final int machines_active_fragment = 2131492936;
        public static final int machines_fragment = 2131492937;
        public static final int machines_inactive_fragment = 2131492938;
        public static final int main_activity = 2131492939;
        public static final int main_fragment = 2131492940;
        public static final int menu_dialog = 2131492955;
        public static final int menu_list_item = 2131492956;
        public static final int new_version_dialog_layout = 2131492989;
        public static final int notification_post_list_item = 2131492992;
        public static final int notifications_fragment = 2131492997;
        public static final int notifications_work_orders_fragment = 2131492998;
        public static final int operator_list_item = 2131492999;
        public static final int operators_fragment = 2131493000;
        public static final int operators_not_working_fragment = 2131493001;
        public static final int operators_working_fragment = 2131493002;
        public static final int post_list_item = 2131493003;
        public static final int progress_dialog_layout = 2131493004;
        public static final int search_view = 2131493005;
        public static final int set_password_fragment = 2131493009;
        public static final int stat_list_item = 2131493010;
        public static final int statistics_fragment = 2131493011;
        public static final int statistics_this_week_fragment = 2131493012;
        public static final int statistics_today_fragment = 2131493013;
        public static final int status_dialog_layout = 2131493014;
        public static final int status_list_item = 2131493015;
        public static final int success_dialog_layout = 2131493016;
        public static final int username_list_item = 2131493018;
        public static final int username_other_list_item = 2131493019;
        public static final int usernames_fragment = 2131493020;
        public static final int waiting_dialog_layout = 2131493021;
        public static final int welcome_fragment = 2131493022;
        public static final int wo_option_dialog_layout = 2131493023;
        public static final int wo_option_list_item = 2131493024;
        public static final int work_order_activity_fragment = 2131493025;
        public static final int work_order_details_fragment = 2131493026;
        public static final int work_order_finished_list_item = 2131493027;
        public static final int work_order_fragment = 2131493028;
        public static final int work_order_in_queue_list_item = 2131493029;
        public static final int work_order_posts_fragment = 2131493030;
        public static final int work_order_progress_list_item = 2131493031;

    }

    public static final class menu {

        private menu() {
        }

        public static final int bottom_nav_menu = 2131623936;
        public static final int workorder_menu = 2131623937;

    }

    public static final class mipmap {

        private mipmap() {
        }

        public static final int ic_launcher = 2131689472;
        public static final int ic_launcher_round = 2131689473;

    }

    public static final class navigation {

        private navigation() {
        }

        public static final int home_graph = 2131755008;
        public static final int main_graph = 2131755009;

    }

    public static final class string {

        private string() {
        }

        public static final int _404_not_found = 2131951616;
        public static final int a_new_version_is_available_please_update_before_continuing = 2131951617;
        public static final int accept = 2131951645;
        public static final int accept_wo_question = 2131951646;
        public static final int accepted = 2131951647;
        public static final int accepted_by = 2131951648;
        public static final int activate = 2131951649;
        public static final int activated = 2131951650;
        public static final int activation_code = 2131951651;
        public static final int active = 2131951652;
        public static final int activity = 2131951653;
        public static final int add_a_comment = 2131951654;
        public static final int additional_equipment = 2131951655;
        public static final int app_name = 2131951657;
        public static final int assigned = 2131951659;
        public static final int assigned_to = 2131951660;
        public static final int assigned_to_alt = 2131951661;
        public static final int available = 2131951662;
        public static final int blocked = 2131951663;
        public static final int cancel = 2131951676;
        public static final int check_uname_title = 2131951680;
        public static final int checklist = 2131951681;
        public static final int com_google_firebase_crashlytics_mapping_file_id = 2131951683;
        public static final int com_google_firebase_crashlytics_version_control_info = 2131951684;
        public static final int complete_label = 2131951703;
        public static final int complete_wo_question = 2131951704;
        public static final int completed = 2131951705;
        public static final int continue_label = 2131951706;
        public static final int continue_wo_question = 2131951707;
        public static final int created_on = 2131951708;
        public static final int cycle_time = 2131951709;
        public static final int default_web_client_id = 2131951710;
        public static final int details = 2131951712;
        public static final int done = 2131951713;
        public static final int downloading_update = 2131951714;
        public static final int downtime = 2131951715;
        public static final int duration = 2131951716;
        public static final int elapsed = 2131951717;
        public static final int emergency_maintenance = 2131951718;
        public static final int end_date = 2131951719;
        public static final int enter_a_valid_username = 2131951720;
        public static final int estimated_time = 2131951723;
        public static final int finished = 2131951728;
        public static final int forgot_password = 2131951729;
        public static final int forward = 2131951730;
        public static final int forward_to_another_operator = 2131951731;
        public static final int forward_wo_question = 2131951732;
        public static final int forwarded = 2131951733;
        public static final int gcm_defaultSenderId = 2131951734;
        public static final int general = 2131951735;
        public static final int general_logistics = 2131951736;
        public static final int general_maintenance = 2131951737;
        public static final int general_managers = 2131951738;
        public static final int general_production = 2131951739;
        public static final int general_quality_control = 2131951740;
        public static final int general_tool_shop = 2131951741;
        public static final int google_api_key = 2131951742;
        public static final int google_app_id = 2131951743;
        public static final int google_crash_reporting_api_key = 2131951744;
        public static final int google_storage_bucket = 2131951745;
        public static final int home = 2131951747;
        public static final int hours_worked = 2131951748;
        public static final int in_progress = 2131951750;
        public static final int in_queue = 2131951751;
        public static final int inactive = 2131951752;
        public static final int knowledge_tank = 2131951754;
        public static final int log_out_prompt = 2131951755;
        public static final int logged_in = 2131951756;
        public static final int logged_out = 2131951757;
        public static final int login = 2131951758;
        public static final int login_title = 2131951759;
        public static final int logistics_material = 2131951760;
        public static final int logout = 2131951761;
        public static final int machine = 2131951779;
        public static final int machine_failure = 2131951780;
        public static final int machine_tool = 2131951781;
        public static final int machines = 2131951782;
        public static final int material = 2131951783;
        public static final int material_problem = 2131951796;
        public static final int message_copied = 2131951807;
        public static final int messages = 2131951808;
        public static final int newLabel = 2131951879;
        public static final int new_version = 2131951880;
        public static final int no = 2131951881;
        public static final int no_internet = 2131951882;
        public static final int no_machines = 2131951883;
        public static final int no_operators = 2131951884;
        public static final int no_search_results = 2131951885;
        public static final int no_stats = 2131951886;
        public static final int no_work_activity = 2131951887;
        public static final int no_work_messages = 2131951888;
        public static final int no_work_orders = 2131951889;
        public static final int not_completed = 2131951890;
        public static final int not_verified = 2131951891;
        public static final int not_working = 2131951892;
        public static final int not_working_operator = 2131951893;
        public static final int notifications = 2131951894;
        public static final int number_of_cavities = 2131951895;
        public static final int ok = 2131951896;
        public static final int on_break = 2131951897;
        public static final int ongoing = 2131951898;
        public static final int ooops = 2131951899;
        public static final int operators = 2131951900;
        public static final int other_details = 2131951901;
        public static final int other_type = 2131951902;
        public static final int password = 2131951903;
        public static final int password_error = 2131951904;
        public static final int paused = 2131951910;
        public static final int pin = 2131951911;
        public static final int pin_error = 2131951912;
        public static final int please_wait = 2131951913;
        public static final int privacy_policy = 2131951914;
        public static final int privacy_policy_url = 2131951915;
        public static final int product = 2131951916;
        public static final int product_details = 2131951917;
        public static final int progress = 2131951918;
        public static final int project_id = 2131951919;
        public static final int quality_control = 2131951920;
        public static final int quantity = 2131951921;
        public static final int regular_maintenance = 2131951922;
        public static final int regular_quality_control = 2131951923;
        public static final int remark = 2131951924;
        public static final int remove_from = 2131951925;
        public static final int rep_password = 2131951926;
        public static final int reset_email_success = 2131951927;
        public static final int scroll_to_bottom = 2131951928;
        public static final int search = 2131951929;
        public static final int set_password_title = 2131951934;
        public static final int start = 2131951937;
        public static final int start_counter = 2131951938;
        public static final int start_wo_question = 2131951939;
        public static final int started_at = 2131951940;
        public static final int statistics = 2131951941;
        public static final int stop = 2131951943;
        public static final int stop_wo_question = 2131951944;
        public static final int success = 2131951945;
        public static final int t_left = 2131951946;
        public static final int target = 2131951947;
        public static final int task = 2131951948;
        public static final int terms_conditions = 2131951949;
        public static final int terms_of_use = 2131951950;
        public static final int terms_of_use_alt = 2131951951;
        public static final int terms_of_use_url = 2131951952;
        public static final int the_username_is_in_the_received_sms_e_mail_message = 2131951953;
        public static final int this_week = 2131951954;
        public static final int time_left = 2131951955;
        public static final int today = 2131951956;
        public static final int tool = 2131951957;
        public static final int tool_failure = 2131951958;
        public static final int tool_preparation = 2131951959;
        public static final int tool_removal = 2131951960;
        public static final int tool_setup = 2131951961;
        public static final int turn_machine_off = 2131951962;
        public static final int turn_machine_on = 2131951963;
        public static final int unknown = 2131951964;
        public static final int update = 2131951965;
        public static final int username = 2131951966;
        public static final int verified = 2131951967;
        public static final int waiting = 2131951968;
        public static final int waiting_for_activation = 2131951969;
        public static final int welcome = 2131951970;
        public static final int welcome_to_uniplast = 2131951971;
        public static final int welcome_user = 2131951972;
        public static final int work_order_count = 2131951973;
        public static final int work_orders = 2131951974;
        public static final int work_orders_count = 2131951975;
        public static final int working_operator = 2131951976;
        public static final int yes = 2131951977;
        public static final int you_are_active_shift_started = 2131951978;
        public static final int you_logged_in = 2131951979;

    }

    public static final class style {

        private style() {
        }

        public static final int AppTheme = 2132017163;
        public static final int MaterialCalendarTheme = 2132017466;
        public static final int ThemeOverlay_App_BottomNavigationView = 2132017850;
        public static final int TooltipTheme = 2132017971;
        public static final int Widget_App_BottomNavigationView = 2132017972;
        public static final int bottomSheetDialogTheme = 2132018386;
        public static final int dialogAnimation = 2132018387;
        public static final int dotsDarkTheme = 2132018388;
        public static final int fabStyle = 2132018389;
        public static final int inputBoxStyle = 2132018390;
        public static final int inputStyle = 2132018391;
        public static final int navigationTab = 2132018392;
        public static final int navigationTabTextAppeareance = 2132018393;
        public static final int searchInputBoxStyle = 2132018394;

    }

    public static final class xml {

        private xml() {
        }

        public static final int app_header = 2132148224;
        public static final int auth = 2132148225;
        public static final int notifications_header = 2132148230;
        public static final int paths = 2132148231;
        public static final int syncadapter = 2132148232;

    }
}
