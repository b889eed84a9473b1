package notes.book.jilu;

public final class R {
    public static final class attr {
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f040000;
        public static final int activity_vertical_margin=0x7f040001;
    }
    public static final class drawable {
        public static final int a=0x7f020000;
        public static final int b=0x7f020001;
        public static final int ba=0x7f020002;
        public static final int back=0x7f020003;
        public static final int c=0x7f020004;
        public static final int d=0x7f020005;
        public static final int e=0x7f020006;
        public static final int g=0x7f020007;
        public static final int ga=0x7f020008;
        public static final int gb=0x7f020009;
        public static final int gc=0x7f02000a;
        public static final int gd=0x7f02000b;
        public static final int ge=0x7f02000c;
        public static final int gf=0x7f02000d;
        public static final int gg=0x7f02000e;
        public static final int h=0x7f02000f;
        public static final int i=0x7f020010;
        public static final int ic_launcher=0x7f020011;
        public static final int kat=0x7f020012;
        public static final int logo=0x7f020013;
        public static final int m=0x7f020014;
        public static final int n=0x7f020015;
        public static final int not=0x7f020016;
        public static final int p=0x7f020017;
        public static final int t=0x7f020018;
        public static final int tu=0x7f020019;
        public static final int u=0x7f02001a;
        public static final int wel=0x7f02001b;
        public static final int welcom=0x7f02001c;
        public static final int welcome=0x7f02001d;
        public static final int x=0x7f02001e;
    }
    public static final class id {
        public static final int TextView01=0x7f08000e;
        public static final int action_settings=0x7f080018;
        public static final int biaoTi=0x7f080002;
        public static final int chaButton=0x7f080006;
        public static final int chooseTX=0x7f080013;
        public static final int content=0x7f080010;
        public static final int count_text=0x7f080007;
        public static final int createtime=0x7f080016;
        public static final int gallery1=0x7f080017;
        public static final int gengXin=0x7f08000d;
        public static final int imageView1=0x7f080014;
        public static final int listview=0x7f08000a;
        public static final int myAndroidEmpty=0x7f08000b;
        public static final int neiRongChaZhao=0x7f080005;
        public static final int progressBar1=0x7f080015;
        public static final int quXiao_count=0x7f080009;
        public static final int quxiao=0x7f08000c;
        public static final int radioGroup1=0x7f080001;
        public static final int textView1=0x7f080000;
        public static final int textView2=0x7f080008;
        public static final int textView3=0x7f080004;
        public static final int time=0x7f080003;
        public static final int title=0x7f08000f;
        public static final int xianshi=0x7f080011;
        public static final int xinQing=0x7f080012;
    }
    public static final class layout {
        public static final int activity_cha_rj=0x7f030000;
        public static final int activity_count_rj=0x7f030001;
        public static final int activity_main=0x7f030002;
        public static final int activity_only_one=0x7f030003;
        public static final int activity_welcom=0x7f030004;
        public static final int item=0x7f030005;
        public static final int picgallery=0x7f030006;
    }
    public static final class menu {
        public static final int cha_rj=0x7f070000;
        public static final int cha_xian_shi_rj=0x7f070001;
        public static final int count_rj=0x7f070002;
        public static final int main=0x7f070003;
        public static final int new_rj=0x7f070004;
        public static final int only_one=0x7f070005;
        public static final int welcom=0x7f070006;
    }
    public static final class string {
        public static final int action_settings=0x7f050000;
        public static final int app_name=0x7f050001;
        public static final int author=0x7f050002;
        public static final int biaoTi=0x7f050003;
        public static final int chaZhao=0x7f050004;
        public static final int countRJ=0x7f050005;
        public static final int doWelcom=0x7f050006;
        public static final int exitRJ=0x7f050007;
        public static final int findRJ=0x7f050008;
        public static final int gongNengList=0x7f050009;
        public static final int hello_world=0x7f05000a;
        public static final int lan=0x7f05000b;
        public static final int neiRong=0x7f05000c;
        public static final int newRJ=0x7f05000d;
        public static final int quxiao=0x7f05000e;
        public static final int time=0x7f05000f;
        public static final int title_activity_cha_rj=0x7f050010;
        public static final int title_activity_cha_xian_shi_rj=0x7f050011;
        public static final int title_activity_count_rj=0x7f050012;
        public static final int title_activity_new_rj=0x7f050013;
        public static final int title_activity_only_one=0x7f050014;
        public static final int title_activity_welcom=0x7f050015;
        public static final int xianShiCha=0x7f050016;
        public static final int xianShiTimeOrTitle=0x7f050017;
        public static final int xianShi_count=0x7f050018;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f060000;
        public static final int AppTheme=0x7f060001;
    }
}
