package com.pelnonor.app;

public final class R {
    private R() {}

    public static final class drawable {
        public static int splash = 2131165297, banner = 2131165264,
            ic_launcher_background = 2131165281, ic_launcher_foreground = 2131165282;
        private drawable() {}
    }

    public static final class layout {
        public static int activity_main = 2131427356;
        private layout() {}
    }

    public static final class mipmap {
        public static int ic_launcher = 2131492864, ic_launcher_round = 2131492866, ic_launcher_foreground = 2131492865;
        private mipmap() {}
    }

    public static final class xml {
        public static int file_paths = 2131755010, config = 2131755008, data_extraction_rules = 2131755009;
        private xml() {}
    }

    public static final class string {
        public static int title_activity_main = 2131558441, custom_url_scheme = 2131558436,
            package_name = 2131558438, app_name = 2131558428;
        private string() {}
    }

    public static final class color {
        public static int ic_launcher_background = 2131034168;
        private color() {}
    }

    public static final class style {
        public static int AppTheme = 2131623941, AppTheme_NoActionBarLaunch = 2131623943, AppTheme_NoActionBar = 2131623942;
        private style() {}
    }
}
