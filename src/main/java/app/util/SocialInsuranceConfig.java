/*
 * Holds the app-wide salary settings: a selected index that starts at 1, plus the default
 * five-insurance rates and special deductions seeded into SpHelper storage. Each init method
 * checks its own boolean flag, writes its default list as JSON under a fixed key, and then sets
 * the flag. getTotalRate reads the stored "WUXIAN" JSON back and sums the personal rates.
 */
package app.util;

import com.zaltario.cj_jsp.common.base.BaseBean;
import com.zaltario.cj_jsp.ui.activity.WuXianActivity;

import java.util.ArrayList;
import java.util.List;

import app.ads.JsonUtils;
import app.ads.SpHelper;

/**
 * 社保及五险配置对象，管理选中索引以及五险费率、专项扣除的默认数据。
 */
public final class SocialInsuranceConfig {
    /** 单例实例。 */
    public static final SocialInsuranceConfig INSTANCE = new SocialInsuranceConfig();

    public static boolean enabled = true;

    public static String baseUrl = "http://service.example/";

    /** 当前选中的索引。 */
    public static int selectedIndex;

    public static int accountType;

    public static final int MAX_ITEMS = 8;

    static {
        // Runs once when the class loads, so getSelectedIndex returns 1 until setSelectedIndex is
        // called.
        selectedIndex = 1;
    }

    public static int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * 设置选中的索引。
     * @param index 新的索引值
     */
    public final void setSelectedIndex(int index) {
        // Although this is an instance method, it writes the static field, so the value is shared
        // by every caller.
        selectedIndex = index;
    }

    /**
     * 获取缓存中各项五险的个人费率之和。
     * @return 个人费率总和
     */
    public static float getTotalRate() {
        // Reads the same "WUXIAN" key that initWuxianInsurance writes, so the total depends on
        // that method or a later edit having stored a list.
        String wuxianStr = SpHelper.getString("WUXIAN", null);
        float insuranceTotalRate = 0.0f;
        List<WuXianActivity.WuXianBean> wuxianList = JsonUtils.fromJsonList(wuxianStr, WuXianActivity.WuXianBean.class);
        for (WuXianActivity.WuXianBean it : wuxianList) {
            // Only the personal rates count, as on the WuXian screen and in the tax result. With the
            // defaults: 8 + 2 + 0.2 = 10.2, subject to float rounding.
            insuranceTotalRate += it.getOneselfRate();
        }
        return insuranceTotalRate;
    }

    /**
     * 初始化五险配置数据。
     * 如果尚未初始化，则向缓存中写入默认的五险费率数据。
     */
    public static void initWuxianInsurance() {
        boolean initFlag = SpHelper.getBoolean("initWuxian", false);
        // The flag keeps later calls from replacing the stored list, so edited rates survive
        // restarts.
        if (!initFlag) {
            com.blankj.utilcode.util.LogUtils.i("测试", "初始化五险");
            List<WuXianActivity.WuXianBean> wuxianList = new ArrayList<>();
            // The list keeps the order of this array. Every name gets one entry, and any name not
            // matched below gets rates of 0.
            String[] names = {"公积金", "医疗", "养老", "失业", "工伤", "生育"};
            for (String it : names) {
                switch (it) {
                    case "养老":
                        // The second argument is the personal rate that getTotalRate sums, and the
                        // third goes alongside it in the stored bean.
                        wuxianList.add(new WuXianActivity.WuXianBean(it, 8.0f, 16.0f));
                        break;
                    case "医疗":
                        wuxianList.add(new WuXianActivity.WuXianBean(it, 2.0f, 8.0f));
                        break;
                    case "失业":
                        wuxianList.add(new WuXianActivity.WuXianBean(it, 0.2f, 0.8f));
                        break;
                    default:
                        wuxianList.add(new WuXianActivity.WuXianBean(it, 0.0f, 0.0f));
                        break;
                }
            }
            SpHelper.putString("WUXIAN", JsonUtils.toJson(wuxianList));
            // The flag is set only after the JSON has been written.
            SpHelper.putBoolean("initWuxian", true);
        }
    }

    /**
     * 初始化特殊扣除项默认配置。
     * 如果尚未初始化，则向缓存中写入默认的特殊扣除项配置数据。
     */
    public static void initSpecialDeductions() {
        boolean initFlag = SpHelper.getBoolean("initSpecialDeduction", false);
        // Runs once, the same way the insurance defaults do, behind its own flag.
        if (!initFlag) {
            List<BaseBean> spcialDeductionList = new ArrayList<>();
            spcialDeductionList.add(new BaseBean(2000, "子女教育"));
            spcialDeductionList.add(new BaseBean(400, "继续教育"));
            spcialDeductionList.add(new BaseBean(0, "大病医疗"));
            spcialDeductionList.add(new BaseBean(1000, "住房贷款利息"));
            spcialDeductionList.add(new BaseBean(1100, "住房租金"));
            spcialDeductionList.add(new BaseBean(3000, "赡养老人"));
            spcialDeductionList.add(new BaseBean(2000, "0-3岁婴幼儿照护"));
            // The storage key is spelled "SpcialDeduction", and readers must use exactly that key.
            // The list holds seven entries, each pairing an amount with a name.
            SpHelper.putString("SpcialDeduction", JsonUtils.toJson(spcialDeductionList));
            SpHelper.putBoolean("initSpecialDeduction", true);
        }
    }
}
