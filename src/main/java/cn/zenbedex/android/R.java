package cn.zenbedex.android;

public final class R {

    public static final class anim {
        public static final int td_dialog_enter = 2130772063;
        public static final int td_dialog_exit = 2130772064;

        private anim() {
        }
    }

    public static final class drawable {
        public static final int td_loading = 2131166185;

        private drawable() {
        }
    }

    public static final class id {
        public static final int img = 2131296777;

        private id() {
        }
    }

    public static final class layout {
        public static final int td_simpledialog = 2131493409;

        private layout() {
        }
    }

    public static final class style {
        public static final int td_dialog_animation = 2131821424;
        public static final int td_dialog_style = 2131821425;

        private style() {
        }
    }

    private R() {
    }
}
