package com.talvovan.car.ui.pojo;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * One entry of the brand picker: a brand name with its id and icon, ordered by the name's
 * pinyin (e.g. "大众" is "DAZHONG"), so brands sort and group by initial letter A to Z.
 */
public class Contacts implements Comparable<Contacts> {
    private static final HanyuPinyinOutputFormat FORMAT = new HanyuPinyinOutputFormat();

    static {
        FORMAT.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        FORMAT.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        FORMAT.setVCharType(HanyuPinyinVCharType.WITH_V);
    }

    private final String name;
    private final String pinYin;
    private String id;
    private String icon;

    public Contacts(String name) {
        this.name = name;
        this.pinYin = toPinYin(name);
    }

    /**
     * The upper-case pinyin of each Chinese character of text without tones (the first reading
     * of a character with several); other characters upper-cased as they are.
     */
    private static String toPinYin(String text) {
        StringBuilder sb = new StringBuilder();
        for (char c : text.toCharArray()) {
            String[] readings = null;
            try {
                readings = PinyinHelper.toHanyuPinyinStringArray(c, FORMAT);
            } catch (BadHanyuPinyinOutputFormatCombination e) {
                e.printStackTrace();
            }
            if (readings != null && readings.length > 0) {
                sb.append(readings[0]);
            } else {
                sb.append(Character.toUpperCase(c));
            }
        }
        return sb.toString();
    }

    public String getName() {
        return name;
    }

    public String getPinYin() {
        return pinYin;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    @Override
    public int compareTo(Contacts other) {
        return pinYin.compareTo(other.pinYin);
    }
}
