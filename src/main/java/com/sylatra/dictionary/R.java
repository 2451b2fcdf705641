package com.sylatra.dictionary;

public final class R {
    public static final class attr {
    }
    public static final class color {
        public static final int colorAccent=0x7f050002;
        public static final int colorControlHighlight=0x7f050003;
        public static final int colorControlNormal=0x7f050004;
        public static final int colorPrimary=0x7f050000;
        public static final int colorPrimaryDark=0x7f050001;
    }
    public static final class drawable {
        public static final int about=0x7f020000;
        public static final int arabic=0x7f020001;
        public static final int clear=0x7f020002;
        public static final int delete=0x7f020003;
        public static final int deleterow=0x7f020004;
        public static final int deleterowgreen=0x7f020005;
        public static final int email=0x7f020006;
        public static final int empty=0x7f020007;
        public static final int english=0x7f020008;
        public static final int facebook=0x7f020009;
        public static final int favorites=0x7f02000a;
        public static final int favoritetopicon=0x7f02000b;
        public static final int favoritetopiconred=0x7f02000c;
        public static final int history=0x7f02000d;
        public static final int history_black=0x7f02000e;
        public static final int historytopicon=0x7f02000f;
        public static final int ic_launcher=0x7f020010;
        public static final int iraq=0x7f020011;
        public static final int kurdish=0x7f020012;
        public static final int kurdistan=0x7f020013;
        public static final int mysoundiconnew=0x7f020014;
        public static final int mysoundiconnewred=0x7f020015;
        public static final int mysoundiconnewredslider=0x7f020016;
        public static final int mysoundiconnewslider=0x7f020017;
        public static final int persian=0x7f020018;
        public static final int ratethisappp=0x7f020019;
        public static final int registered=0x7f02001a;
        public static final int registry=0x7f02001b;
        public static final int round=0x7f02001c;
        public static final int round_activationcode=0x7f02001d;
        public static final int round_toast_shape=0x7f02001e;
        public static final int search=0x7f02001f;
        public static final int share_this_app=0x7f020020;
        public static final int spinner=0x7f020021;
        public static final int turkish=0x7f020022;
        public static final int white=0x7f020023;
    }
    public static final class font {
        public static final int arial=0x7f030000;
    }
    public static final class id {
        public static final int arabictextview=0x7f080037;
        public static final int button1=0x7f080001;
        public static final int button2=0x7f080031;
        public static final int button8=0x7f080021;
        public static final int buttonActivation=0x7f08000d;
        public static final int buttonActivationButtonFromMainActivity=0x7f080025;
        public static final int buttonArabic=0x7f08000b;
        public static final int buttonChalakKrdn=0x7f080009;
        public static final int buttonDelete=0x7f08003e;
        public static final int buttonEditFavorite=0x7f080029;
        public static final int buttonFavoriteBack=0x7f080027;
        public static final int buttonFavoritesClear=0x7f08002a;
        public static final int buttonHistoreyClear=0x7f08002e;
        public static final int buttonHistoryBack=0x7f08002c;
        public static final int buttonSearchBarClear=0x7f08001e;
        public static final int buttonSlider=0x7f08001d;
        public static final int buttonclearsearchBar=0x7f080020;
        public static final int buttonsound=0x7f08003c;
        public static final int buttonsoundresult=0x7f080035;
        public static final int editTextActivationCode=0x7f08000c;
        public static final int editTextSearchBar=0x7f08001f;
        public static final int englishtextview=0x7f080033;
        public static final int horizontalScrollView=0x7f080032;
        public static final int imageViewArabic=0x7f08000a;
        public static final int imageViewSlider=0x7f080040;
        public static final int kurdishtextview=0x7f080036;
        public static final int layoutParent=0x7f080018;
        public static final int layoutSearchr=0x7f08001b;
        public static final int layoutSingleRow=0x7f08003a;
        public static final int layoutSliderr=0x7f080019;
        public static final int linearLayout1=0x7f080000;
        public static final int listViewFavorite=0x7f08002b;
        public static final int listViewHistory=0x7f08002f;
        public static final int listViewSearch=0x7f080023;
        public static final int listViewSlider=0x7f08001a;
        public static final int myLayoutRowSlider=0x7f08003f;
        public static final int myLayoutTopSearch=0x7f08001c;
        public static final int myTextKorek215=0x7f080012;
        public static final int myTextViewToast=0x7f080026;
        public static final int myelativelayoutsearch=0x7f080022;
        public static final int mylayoutactivationbuttoncontainermain=0x7f080024;
        public static final int mytxtviewipa=0x7f080034;
        public static final int persiantextView=0x7f080038;
        public static final int scrollView1=0x7f08000f;
        public static final int textView1=0x7f08002d;
        public static final int textView2=0x7f080004;
        public static final int textView3=0x7f080005;
        public static final int textView4=0x7f080006;
        public static final int textView5=0x7f080007;
        public static final int textView6=0x7f080008;
        public static final int textView7=0x7f080002;
        public static final int textViewAmkodaysarawa=0x7f080016;
        public static final int textViewAsia=0x7f080013;
        public static final int textViewBoChalak=0x7f080010;
        public static final int textViewBoKorek=0x7f080014;
        public static final int textViewBoasia=0x7f080015;
        public static final int textViewCodeToBeSend=0x7f08000e;
        public static final int textViewDwayAaway=0x7f080017;
        public static final int textViewFavorites=0x7f080028;
        public static final int textViewLine1bri=0x7f080011;
        public static final int textViewRow=0x7f08003b;
        public static final int textViewRowFavorites=0x7f08003d;
        public static final int textViewRowHeader=0x7f080042;
        public static final int textViewSlider=0x7f080041;
        public static final int textViewTopTextResult=0x7f080030;
        public static final int textViewVersion=0x7f080003;
        public static final int turkishtextView=0x7f080039;
    }
    public static final class layout {
        public static final int about=0x7f040000;
        public static final int activation=0x7f040001;
        public static final int activity_main=0x7f040002;
        public static final int custom_toast=0x7f040003;
        public static final int favorites_layout=0x7f040004;
        public static final int my_history=0x7f040005;
        public static final int result_view=0x7f040006;
        public static final int singlerow=0x7f040007;
        public static final int singlerow_favorites=0x7f040008;
        public static final int singlerowslider=0x7f040009;
        public static final int singlerowsliderheader=0x7f04000a;
    }
    public static final class string {
        public static final int abc_action_bar_home_description=0x7f060000;
        public static final int abc_action_bar_home_description_format=0x7f060001;
        public static final int abc_action_bar_home_subtitle_description_format=0x7f060002;
        public static final int abc_action_bar_up_description=0x7f060003;
        public static final int abc_action_menu_overflow_description=0x7f060004;
        public static final int abc_action_mode_done=0x7f060005;
        public static final int abc_activity_chooser_view_see_all=0x7f060006;
        public static final int abc_activitychooserview_choose_application=0x7f060007;
        public static final int abc_searchview_description_clear=0x7f060008;
        public static final int abc_searchview_description_query=0x7f060009;
        public static final int abc_searchview_description_search=0x7f06000a;
        public static final int abc_searchview_description_submit=0x7f06000b;
        public static final int abc_searchview_description_voice=0x7f06000c;
        public static final int abc_shareactionprovider_share_with=0x7f06000d;
        public static final int abc_shareactionprovider_share_with_application=0x7f06000e;
        public static final int abc_toolbar_collapse_description=0x7f06000f;
        public static final int action_settings=0x7f060010;
        public static final int app_name=0x7f060011;
        public static final int hello_world=0x7f060012;
        public static final int myAboutCopyRight=0x7f060013;
        public static final int myAboutEmail=0x7f060014;
        public static final int myAboutFacebook=0x7f060015;
        public static final int myAboutSal=0x7f060016;
        public static final int myAboutStringDevelopedby=0x7f060017;
        public static final int myActivationAmCodaySarawa=0x7f060018;
        public static final int myActivationBoAsia=0x7f060019;
        public static final int myActivationBoBinini=0x7f06001a;
        public static final int myActivationBoKorek=0x7f06001b;
        public static final int myActivationBri200=0x7f06001c;
        public static final int myActivationChalakkrdn=0x7f06001d;
        public static final int myActivationDwayAWay=0x7f06001e;
        public static final int myActivationHint=0x7f06001f;
        public static final int myStringAbout=0x7f060020;
        public static final int myStringAboutSylatraDictionary=0x7f060021;
        public static final int myStringAr=0x7f060022;
        public static final int myStringBack=0x7f060023;
        public static final int myStringChalakkrdn=0x7f060024;
        public static final int myStringClear=0x7f060025;
        public static final int myStringDbPath=0x7f060026;
        public static final int myStringEdit=0x7f060027;
        public static final int myStringEn=0x7f060028;
        public static final int myStringFa=0x7f060029;
        public static final int myStringFavorite=0x7f06002a;
        public static final int myStringHistory=0x7f06002b;
        public static final int myStringKu=0x7f06002c;
        public static final int myStringLargeText=0x7f06002d;
        public static final int myStringSearchHint=0x7f06002e;
        public static final int myStringSliderTop=0x7f06002f;
        public static final int myStringTr=0x7f060030;
    }
    public static final class style {
        public static final int AppTheme=0x7f070000;
        public static final int FullScreen=0x7f070001;
        public static final int NoActionBar=0x7f070002;
        public static final int NoStatusBar=0x7f070003;
    }
}
