package com.soldenex.flyback;

/**
 * Main resource class that contains all application resource IDs.
 * 
 * Structure: - drawable - Images and other drawable assets - layout -
 * Layout files (XML UI definitions) - id - View IDs (buttons, textviews,
 * layouts, etc.) - string - String resources - color - Color values
 */
public final class R {

    private R() {
        // Prevent instantiation
    }

    /**
     * Drawable resources. Contains all images, vectors, and other drawable
     * assets.
     */
    public static final class drawable {
        // Background and UI elements
        public static final int ic_arrow_back_btn = 2131230875;

        public static final int ic_launcher_background = 2131230878;

        public static final int ic_launcher_foreground = 2131230879;

        // Game sprites and images
        public static final int luckyjet = 2131230887;

        public static final int luckyjet_game_back = 2131230888;

        public static final int bomb_2 = 2131230836;

        public static final int bomb_obstacle = 2131230837;

        public static final int box_obstacle = 2131230838;

        // Cash and clouds assets
        public static final int cash = 2131230847;

        public static final int clouds = 2131230848;

        private drawable() {
            // Prevent instantiation
        }
    }

    /**
     * Layout resources. Contains all layout XML files defining the user
     * interface.
     */
    public static final class layout {

        public static final int activity_main = 2131558429;

        // Menu layout
        public static final int activity_menu = 2131558430;

        // Game layout
        public static final int activity_game = 2131558428;

        private layout() {
            // Prevent instantiation
        }
    }

    /**
     * String resources. Contains all string constants used in the application.
     */
    public static final class string {
        // General app strings
        public static final int app_name = 2131886108;

        public static final int title_text = 2131886255;

        public static final int play = 2131886251;

        public static final int lucky_jet = 2131886158;

        // Google services strings
        public static final int com_google_firebase_crashlytics_mapping_file_id = 2131886120;

        public static final int default_web_client_id = 2131886140;

        public static final int gcm_defaultSenderId = 2131886150;

        public static final int google_api_key = 2131886151;

        public static final int google_app_id = 2131886152;

        public static final int google_crash_reporting_api_key = 2131886153;

        public static final int google_storage_bucket = 2131886154;

        public static final int project_id = 2131886252;

        private string() {
        }
    }

    /**
     * Color resources. Contains all color values used in the application.
     */
    public static final class color {
        public static final int background_color = 2131099677;

        public static final int black = 2131099682;

        public static final int white = 2131100274;

        public static final int purple_200 = 2131100255;

        public static final int teal_200 = 2131100270;

        public static final int purple_500 = 2131100256;

        public static final int teal_700 = 2131100271;

        public static final int purple_700 = 2131100257;

        public static final int btn_color = 2131099693;

        private color() {
        }
    }

    /**
     * Mipmap resources. Contains the launcher icons.
     */
    public static final class mipmap {
        public static final int ic_launcher = 2131689472;

        public static final int ic_launcher_foreground = 2131689473;

        public static final int ic_launcher_round = 2131689474;

        private mipmap() {
            // Prevent instantiation
        }
    }

    /**
     * XML resources. Contains backup and data extraction rules.
     */
    public static final class xml {
        public static final int backup_rules = 2132082688;

        public static final int data_extraction_rules = 2132082689;

        private xml() {
            // Prevent instantiation
        }
    }

    /**
     * ID resources. Contains all view IDs used in layouts.
     */
    public static final class id {
        public static final int back = 2131361881;

        public static final int game_bg = 2131362001;

        public static final int clouds = 2131361922;

        public static final int score = 2131362161;

        public static final int title = 2131362250;

        public static final int play_btn = 2131362141;

        public static final int lucky_jet = 2131362047;

        public static final int last_result = 2131362036;

        public static final int cash = 2131361903;

        public static final int cash_icon = 2131361904;

        public static final int web_view = 2131362279;

        public static final int game_view = 2131362002;

        private id() {
        }
    }

    /**
     * Style resources. Contains application themes and styles.
     */
    public static final class style {
        public static final int Theme_LuckyJetGame = 2131952129;

        public static final int Theme_LuckyJetGame_Game = 2131952130;

        private style() {
            // Prevent instantiation
        }
    }

    /**
     * Array resources. Contains arrays and XML arrays for the app.
     */
    public static final class array {
        // Font arrays
        public static final int com_google_android_gms_fonts_certs = 2130903040;

        public static final int com_google_android_gms_fonts_certs_dev = 2130903041;

        public static final int com_google_android_gms_fonts_certs_prod = 2130903042;

        public static final int preloaded_fonts = 2130903043;

        private array() {
            // Prevent instantiation
        }
    }

    /**
     * Font resources. Contains custom font definitions.
     */

    public static final class font {
        public static final int carter_one = 2131296256;

        private font() {
            // Prevent instantiation
        }
    }
}
