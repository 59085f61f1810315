package com.bramevik.renataanimalhealthapp;

public final class R {
  public static final class drawable {
    public static int email = 2131165334;

    public static int help = 2131165337;

    public static int help_center = 2131165338;

    public static int home = 2131165339;

    public static int ic_launcher_background = 2131165343;

    public static int ic_launcher_foreground = 2131165344;

    public static int img = 2131165353;

    public static int info = 2131165354;

    public static int slider1 = 2131165426;

    public static int slider2 = 2131165427;

    public static int slider3 = 2131165428;

    public static int slider4 = 2131165429;

    public static int splash_logo = 2131165430;

    private drawable() {}
  }

  public static final class style {
    public static int Theme_RenataAnimalHealthApp = 2131886675;

    private style() {}
  }

  public static final class xml {
    public static int backup_rules = 2132017152;

    public static int data_extraction_rules = 2132017153;

    public static int network_security_config = 2132017154;

    private xml() {}
  }

  public static final class mipmap {
    public static int ic_launcher = 2131623936;

    public static int ic_launcher_foreground = 2131623937;

    public static int ic_launcher_round = 2131623938;

    private mipmap() {}
  }

  public static final class color {
    public static int black = 2131034145;

    public static int ic_launcher_background = 2131034217;

    public static int purple_200 = 2131034714;

    public static int purple_500 = 2131034715;

    public static int purple_700 = 2131034716;

    public static int teal_200 = 2131034729;

    public static int teal_700 = 2131034730;

    public static int white = 2131034735;

    private color() {}
  }

  public static final class layout {
    public static int activity_splash_screen = 2131492892;

    private layout() {}
  }

  public static final class id {
    public static int SplashScreenImage = 2131296268;

    private id() {}
  }

  public static final class string {
    public static int app_name = 2131820572;

    private string() {}
  }

  private R() {
  }
}
