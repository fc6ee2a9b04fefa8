/*
 * Converts strings of Zhuyin (Bopomofo) symbols into pinyin-style Latin spellings by looking them
 * up in a table. A static initializer fills one shared map with keys of one, two or three symbols,
 * from lone symbols up to full syllables. convert then walks the input from left to right, and at
 * each position takes the longest key of at most three symbols that matches there. A matched
 * fragment is replaced by its mapped text, and any character that matches no key, such as a tone
 * mark, a space or a Latin letter, is copied through unchanged. The map is filled once when the
 * class is initialized, so it is complete before the first call to convert.
 */
package app.phonetic;

import android.text.TextUtils;

import java.util.HashMap;

/**
 * Has no instance state, since the table and convert are both static, and the abstract modifier
 * stops the class itself from being created with new.
 */
public abstract class BopomofoToPinyin {
    /**
     * Keys are Bopomofo fragments of one to three characters and values are their Latin spellings,
     * none of which carry tone marks. The map is public and mutable, so an entry put here from
     * elsewhere changes what convert returns on every later call. A key longer than three
     * characters would never be looked up, because convert tries only lengths 3, 2 and 1.
     * HashMap.put replaces an existing value, so a repeated key keeps only the last value written.
     */
    public static final HashMap<String, String> pinyinMap = new HashMap<>();

    static {
        // Lone initials, each mapped to one letter, are the fallback when no two- or three-symbol
        // key starts at that position: "ㄅ" alone gives "b" and "ㄅㄉ" gives "bd".
        pinyinMap.put("ㄅ", "b");
        pinyinMap.put("ㄆ", "p");
        pinyinMap.put("ㄇ", "m");
        pinyinMap.put("ㄈ", "f");
        pinyinMap.put("ㄉ", "d");
        pinyinMap.put("ㄊ", "t");
        pinyinMap.put("ㄋ", "n");
        pinyinMap.put("ㄌ", "l");
        pinyinMap.put("ㄍ", "g");
        pinyinMap.put("ㄎ", "k");
        pinyinMap.put("ㄏ", "h");
        pinyinMap.put("ㄐ", "j");
        pinyinMap.put("ㄑ", "q");
        pinyinMap.put("ㄒ", "x");
        // ㄓ, ㄔ and ㄕ map to z, c and s here, the same single letters as ㄗ, ㄘ and ㄙ below. The zh,
        // ch and sh spellings come only from the syllable keys, so "ㄓ" alone gives "z" while "ㄓㄚ"
        // gives "zha".
        pinyinMap.put("ㄓ", "z");
        pinyinMap.put("ㄔ", "c");
        pinyinMap.put("ㄕ", "s");
        pinyinMap.put("ㄖ", "r");
        pinyinMap.put("ㄗ", "z");
        pinyinMap.put("ㄘ", "c");
        pinyinMap.put("ㄙ", "s");

        // A lone medial gives only the y or w that begins its zero-initial syllables, so an
        // isolated ㄧ yields "y" rather than a full syllable.
        pinyinMap.put("ㄧ", "y");
        pinyinMap.put("ㄨ", "w");
        // ㄩ shares "y" with ㄧ, so the two cannot be told apart in the output when either stands
        // alone.
        pinyinMap.put("ㄩ", "y");

        // Each lone final maps to just its first Latin letter, so ㄤ gives "a" and ㄥ gives "e";
        // complete finals such as "ang" come only from the syllable keys that follow.
        pinyinMap.put("ㄚ", "a");
        pinyinMap.put("ㄛ", "o");
        pinyinMap.put("ㄜ", "e");
        pinyinMap.put("ㄝ", "e");
        pinyinMap.put("ㄞ", "a");
        pinyinMap.put("ㄟ", "e");
        pinyinMap.put("ㄠ", "a");
        pinyinMap.put("ㄡ", "o");
        pinyinMap.put("ㄢ", "a");
        pinyinMap.put("ㄣ", "e");
        pinyinMap.put("ㄤ", "a");
        pinyinMap.put("ㄥ", "e");
        pinyinMap.put("ㄦ", "e");

        // Whole syllables follow, made of an initial plus a medial and/or a final and grouped by
        // initial. Three-symbol keys such as ㄅㄧㄢ begin with a shorter key (ㄅㄧ), which is why
        // convert must try the longest length first: matching ㄅㄧ first would split the syllable
        // into "bi" plus "a" for ㄢ, giving "bia" instead of "bian".
        pinyinMap.put("ㄅㄚ", "ba");
        pinyinMap.put("ㄅㄛ", "bo");
        pinyinMap.put("ㄅㄞ", "bai");
        pinyinMap.put("ㄅㄟ", "bei");
        pinyinMap.put("ㄅㄠ", "bao");
        pinyinMap.put("ㄅㄢ", "ban");
        pinyinMap.put("ㄅㄣ", "ben");
        pinyinMap.put("ㄅㄤ", "bang");
        pinyinMap.put("ㄅㄥ", "beng");
        pinyinMap.put("ㄅㄧ", "bi");
        pinyinMap.put("ㄅㄧㄝ", "bie");
        pinyinMap.put("ㄅㄧㄠ", "biao");
        pinyinMap.put("ㄅㄧㄢ", "bian");
        pinyinMap.put("ㄅㄧㄣ", "bin");
        pinyinMap.put("ㄅㄧㄥ", "bing");
        pinyinMap.put("ㄅㄨ", "bu");

        pinyinMap.put("ㄆㄚ", "pa");
        pinyinMap.put("ㄆㄛ", "po");
        pinyinMap.put("ㄆㄞ", "pai");
        pinyinMap.put("ㄆㄟ", "pei");
        pinyinMap.put("ㄆㄠ", "pao");
        pinyinMap.put("ㄆㄡ", "pou");
        pinyinMap.put("ㄆㄢ", "pan");
        pinyinMap.put("ㄆㄣ", "pen");
        pinyinMap.put("ㄆㄤ", "pang");
        pinyinMap.put("ㄆㄥ", "peng");
        pinyinMap.put("ㄆㄧ", "pi");
        pinyinMap.put("ㄆㄧㄝ", "pie");
        pinyinMap.put("ㄆㄧㄠ", "piao");
        pinyinMap.put("ㄆㄧㄢ", "pian");
        pinyinMap.put("ㄆㄧㄣ", "pin");
        pinyinMap.put("ㄆㄧㄥ", "ping");
        pinyinMap.put("ㄆㄨ", "pu");

        pinyinMap.put("ㄇㄚ", "ma");
        pinyinMap.put("ㄇㄛ", "mo");
        pinyinMap.put("ㄇㄜ", "me");
        pinyinMap.put("ㄇㄞ", "mai");
        pinyinMap.put("ㄇㄟ", "mei");
        pinyinMap.put("ㄇㄠ", "mao");
        pinyinMap.put("ㄇㄡ", "mou");
        pinyinMap.put("ㄇㄢ", "man");
        pinyinMap.put("ㄇㄣ", "men");
        pinyinMap.put("ㄇㄤ", "mang");
        pinyinMap.put("ㄇㄥ", "meng");
        pinyinMap.put("ㄇㄧ", "mi");
        pinyinMap.put("ㄇㄧㄝ", "mie");
        pinyinMap.put("ㄇㄧㄠ", "miao");
        pinyinMap.put("ㄇㄧㄡ", "miu");
        pinyinMap.put("ㄇㄧㄢ", "mian");
        pinyinMap.put("ㄇㄧㄣ", "min");
        pinyinMap.put("ㄇㄧㄥ", "ming");
        pinyinMap.put("ㄇㄨ", "mu");

        pinyinMap.put("ㄈㄚ", "fa");
        pinyinMap.put("ㄈㄛ", "fo");
        pinyinMap.put("ㄈㄟ", "fei");
        pinyinMap.put("ㄈㄡ", "fou");
        pinyinMap.put("ㄈㄢ", "fan");
        pinyinMap.put("ㄈㄣ", "fen");
        pinyinMap.put("ㄈㄤ", "fang");
        pinyinMap.put("ㄈㄥ", "feng");
        pinyinMap.put("ㄈㄨ", "fu");

        pinyinMap.put("ㄉㄚ", "da");
        pinyinMap.put("ㄉㄜ", "de");
        pinyinMap.put("ㄉㄞ", "dai");
        pinyinMap.put("ㄉㄟ", "dei");
        pinyinMap.put("ㄉㄠ", "dao");
        pinyinMap.put("ㄉㄡ", "dou");
        pinyinMap.put("ㄉㄢ", "dan");
        pinyinMap.put("ㄉㄤ", "dang");
        pinyinMap.put("ㄉㄥ", "deng");
        pinyinMap.put("ㄉㄧ", "di");
        pinyinMap.put("ㄉㄧㄝ", "die");
        pinyinMap.put("ㄉㄧㄠ", "diao");
        pinyinMap.put("ㄉㄧㄡ", "diu");
        pinyinMap.put("ㄉㄧㄢ", "dian");
        pinyinMap.put("ㄉㄧㄥ", "ding");
        pinyinMap.put("ㄉㄨ", "du");
        pinyinMap.put("ㄉㄨㄛ", "duo");
        pinyinMap.put("ㄉㄨㄟ", "dui");
        pinyinMap.put("ㄉㄨㄢ", "duan");
        pinyinMap.put("ㄉㄨㄣ", "dun");
        pinyinMap.put("ㄉㄨㄥ", "dong");

        pinyinMap.put("ㄊㄚ", "ta");
        pinyinMap.put("ㄊㄜ", "te");
        pinyinMap.put("ㄊㄞ", "tai");
        pinyinMap.put("ㄊㄠ", "tao");
        pinyinMap.put("ㄊㄡ", "tou");
        pinyinMap.put("ㄊㄢ", "tan");
        pinyinMap.put("ㄊㄤ", "tang");
        pinyinMap.put("ㄊㄥ", "teng");
        pinyinMap.put("ㄊㄧ", "ti");
        pinyinMap.put("ㄊㄧㄝ", "tie");
        pinyinMap.put("ㄊㄧㄠ", "tiao");
        pinyinMap.put("ㄊㄧㄢ", "tian");
        pinyinMap.put("ㄊㄧㄥ", "ting");
        pinyinMap.put("ㄊㄨ", "tu");
        pinyinMap.put("ㄊㄨㄛ", "tuo");
        pinyinMap.put("ㄊㄨㄟ", "tui");
        pinyinMap.put("ㄊㄨㄢ", "tuan");
        pinyinMap.put("ㄊㄨㄣ", "tun");
        pinyinMap.put("ㄊㄨㄥ", "tong");

        pinyinMap.put("ㄋㄚ", "na");
        pinyinMap.put("ㄋㄜ", "ne");
        pinyinMap.put("ㄋㄞ", "nai");
        pinyinMap.put("ㄋㄟ", "nei");
        pinyinMap.put("ㄋㄠ", "nao");
        pinyinMap.put("ㄋㄡ", "nou");
        pinyinMap.put("ㄋㄢ", "nan");
        pinyinMap.put("ㄋㄣ", "nen");
        pinyinMap.put("ㄋㄤ", "nang");
        pinyinMap.put("ㄋㄥ", "neng");
        pinyinMap.put("ㄋㄧ", "ni");
        pinyinMap.put("ㄋㄧㄝ", "nie");
        pinyinMap.put("ㄋㄧㄠ", "niao");
        pinyinMap.put("ㄋㄧㄡ", "niu");
        pinyinMap.put("ㄋㄧㄢ", "nian");
        pinyinMap.put("ㄋㄧㄣ", "nin");
        pinyinMap.put("ㄋㄧㄤ", "niang");
        pinyinMap.put("ㄋㄧㄥ", "ning");
        pinyinMap.put("ㄋㄨ", "nu");
        pinyinMap.put("ㄋㄨㄛ", "nuo");
        pinyinMap.put("ㄋㄨㄢ", "nuan");
        pinyinMap.put("ㄋㄨㄥ", "nong");
        // After ㄋ and ㄌ, ㄩ is written as v, so these keys give "nv", "nve", "lv" and "lve".
        pinyinMap.put("ㄋㄩ", "nv");
        pinyinMap.put("ㄋㄩㄝ", "nve");

        pinyinMap.put("ㄌㄚ", "la");
        pinyinMap.put("ㄌㄛ", "lo");
        pinyinMap.put("ㄌㄜ", "le");
        pinyinMap.put("ㄌㄞ", "lai");
        pinyinMap.put("ㄌㄟ", "lei");
        pinyinMap.put("ㄌㄠ", "lao");
        pinyinMap.put("ㄌㄡ", "lou");
        pinyinMap.put("ㄌㄢ", "lan");
        pinyinMap.put("ㄌㄤ", "lang");
        pinyinMap.put("ㄌㄥ", "leng");
        pinyinMap.put("ㄌㄧ", "li");
        pinyinMap.put("ㄌㄧㄚ", "lia");
        pinyinMap.put("ㄌㄧㄝ", "lie");
        pinyinMap.put("ㄌㄧㄠ", "liao");
        pinyinMap.put("ㄌㄧㄡ", "liu");
        pinyinMap.put("ㄌㄧㄢ", "lian");
        pinyinMap.put("ㄌㄧㄣ", "lin");
        pinyinMap.put("ㄌㄧㄤ", "liang");
        pinyinMap.put("ㄌㄧㄥ", "ling");
        pinyinMap.put("ㄌㄨ", "lu");
        pinyinMap.put("ㄌㄨㄛ", "luo");
        pinyinMap.put("ㄌㄨㄢ", "luan");
        pinyinMap.put("ㄌㄨㄣ", "lun");
        pinyinMap.put("ㄌㄨㄥ", "long");
        pinyinMap.put("ㄌㄩ", "lv");
        pinyinMap.put("ㄌㄩㄝ", "lve");

        pinyinMap.put("ㄍㄚ", "ga");
        pinyinMap.put("ㄍㄜ", "ge");
        pinyinMap.put("ㄍㄞ", "gai");
        pinyinMap.put("ㄍㄟ", "gei");
        pinyinMap.put("ㄍㄠ", "gao");
        pinyinMap.put("ㄍㄡ", "gou");
        pinyinMap.put("ㄍㄢ", "gan");
        pinyinMap.put("ㄍㄣ", "gen");
        pinyinMap.put("ㄍㄤ", "gang");
        pinyinMap.put("ㄍㄥ", "geng");
        pinyinMap.put("ㄍㄨ", "gu");
        pinyinMap.put("ㄍㄨㄚ", "gua");
        pinyinMap.put("ㄍㄨㄛ", "guo");
        pinyinMap.put("ㄍㄨㄞ", "guai");
        pinyinMap.put("ㄍㄨㄟ", "gui");
        pinyinMap.put("ㄍㄨㄢ", "guan");
        pinyinMap.put("ㄍㄨㄣ", "gun");
        pinyinMap.put("ㄍㄨㄤ", "guang");
        pinyinMap.put("ㄍㄨㄥ", "gong");

        pinyinMap.put("ㄎㄚ", "ka");
        pinyinMap.put("ㄎㄜ", "ke");
        pinyinMap.put("ㄎㄞ", "kai");
        pinyinMap.put("ㄎㄠ", "kao");
        pinyinMap.put("ㄎㄡ", "kou");
        pinyinMap.put("ㄎㄢ", "kan");
        pinyinMap.put("ㄎㄣ", "ken");
        pinyinMap.put("ㄎㄤ", "kang");
        pinyinMap.put("ㄎㄥ", "keng");
        pinyinMap.put("ㄎㄨ", "ku");
        pinyinMap.put("ㄎㄨㄚ", "kua");
        pinyinMap.put("ㄎㄨㄛ", "kuo");
        pinyinMap.put("ㄎㄨㄞ", "kuai");
        pinyinMap.put("ㄎㄨㄟ", "kui");
        pinyinMap.put("ㄎㄨㄢ", "kuan");
        pinyinMap.put("ㄎㄨㄣ", "kun");
        pinyinMap.put("ㄎㄨㄤ", "kuang");
        pinyinMap.put("ㄎㄨㄥ", "kong");

        pinyinMap.put("ㄏㄚ", "ha");
        pinyinMap.put("ㄏㄜ", "he");
        pinyinMap.put("ㄏㄞ", "hai");
        pinyinMap.put("ㄏㄟ", "hei");
        pinyinMap.put("ㄏㄠ", "hao");
        pinyinMap.put("ㄏㄡ", "hou");
        pinyinMap.put("ㄏㄢ", "han");
        pinyinMap.put("ㄏㄣ", "hen");
        pinyinMap.put("ㄏㄤ", "hang");
        pinyinMap.put("ㄏㄥ", "heng");
        pinyinMap.put("ㄏㄨ", "hu");
        pinyinMap.put("ㄏㄨㄚ", "hua");
        pinyinMap.put("ㄏㄨㄛ", "huo");
        pinyinMap.put("ㄏㄨㄞ", "huai");
        pinyinMap.put("ㄏㄨㄟ", "hui");
        pinyinMap.put("ㄏㄨㄢ", "huan");
        pinyinMap.put("ㄏㄨㄣ", "hun");
        pinyinMap.put("ㄏㄨㄤ", "huang");
        pinyinMap.put("ㄏㄨㄥ", "hong");

        pinyinMap.put("ㄐㄧ", "ji");
        pinyinMap.put("ㄐㄧㄚ", "jia");
        pinyinMap.put("ㄐㄧㄝ", "jie");
        pinyinMap.put("ㄐㄧㄠ", "jiao");
        pinyinMap.put("ㄐㄧㄡ", "jiu");
        pinyinMap.put("ㄐㄧㄢ", "jian");
        pinyinMap.put("ㄐㄧㄣ", "jin");
        pinyinMap.put("ㄐㄧㄤ", "jiang");
        pinyinMap.put("ㄐㄧㄥ", "jing");
        // After ㄐ, ㄑ and ㄒ, ㄩ is spelled u, so ㄐㄩ gives "ju". ㄩㄥ becomes "iong" after these three
        // initials, so ㄐㄩㄥ gives "jiong".
        pinyinMap.put("ㄐㄩ", "ju");
        pinyinMap.put("ㄐㄩㄝ", "jue");
        pinyinMap.put("ㄐㄩㄢ", "juan");
        pinyinMap.put("ㄐㄩㄣ", "jun");
        pinyinMap.put("ㄐㄩㄥ", "jiong");

        pinyinMap.put("ㄑㄧ", "qi");
        pinyinMap.put("ㄑㄧㄚ", "qia");
        pinyinMap.put("ㄑㄧㄝ", "qie");
        pinyinMap.put("ㄑㄧㄠ", "qiao");
        pinyinMap.put("ㄑㄧㄡ", "qiu");
        pinyinMap.put("ㄑㄧㄢ", "qian");
        pinyinMap.put("ㄑㄧㄣ", "qin");
        pinyinMap.put("ㄑㄧㄤ", "qiang");
        pinyinMap.put("ㄑㄧㄥ", "qing");
        pinyinMap.put("ㄑㄩ", "qu");
        pinyinMap.put("ㄑㄩㄝ", "que");
        pinyinMap.put("ㄑㄩㄢ", "quan");
        pinyinMap.put("ㄑㄩㄣ", "qun");
        pinyinMap.put("ㄑㄩㄥ", "qiong");

        pinyinMap.put("ㄒㄧ", "xi");
        pinyinMap.put("ㄒㄧㄚ", "xia");
        pinyinMap.put("ㄒㄧㄝ", "xie");
        pinyinMap.put("ㄒㄧㄠ", "xiao");
        pinyinMap.put("ㄒㄧㄡ", "xiu");
        pinyinMap.put("ㄒㄧㄢ", "xian");
        pinyinMap.put("ㄒㄧㄣ", "xin");
        pinyinMap.put("ㄒㄧㄤ", "xiang");
        pinyinMap.put("ㄒㄧㄥ", "xing");
        pinyinMap.put("ㄒㄩ", "xu");
        pinyinMap.put("ㄒㄩㄝ", "xue");
        pinyinMap.put("ㄒㄩㄢ", "xuan");
        pinyinMap.put("ㄒㄩㄣ", "xun");
        pinyinMap.put("ㄒㄩㄥ", "xiong");

        pinyinMap.put("ㄓㄚ", "zha");
        pinyinMap.put("ㄓㄜ", "zhe");
        pinyinMap.put("ㄓㄞ", "zhai");
        pinyinMap.put("ㄓㄟ", "zhei");
        pinyinMap.put("ㄓㄠ", "zhao");
        pinyinMap.put("ㄓㄡ", "zhou");
        pinyinMap.put("ㄓㄢ", "zhan");
        pinyinMap.put("ㄓㄣ", "zhen");
        pinyinMap.put("ㄓㄤ", "zhang");
        pinyinMap.put("ㄓㄥ", "zheng");
        pinyinMap.put("ㄓㄨ", "zhu");
        pinyinMap.put("ㄓㄨㄚ", "zhua");
        pinyinMap.put("ㄓㄨㄛ", "zhuo");
        pinyinMap.put("ㄓㄨㄞ", "zhuai");
        pinyinMap.put("ㄓㄨㄟ", "zhui");
        pinyinMap.put("ㄓㄨㄢ", "zhuan");
        pinyinMap.put("ㄓㄨㄣ", "zhun");
        pinyinMap.put("ㄓㄨㄤ", "zhuang");
        pinyinMap.put("ㄓㄨㄥ", "zhong");

        pinyinMap.put("ㄔㄚ", "cha");
        pinyinMap.put("ㄔㄜ", "che");
        pinyinMap.put("ㄔㄞ", "chai");
        pinyinMap.put("ㄔㄠ", "chao");
        pinyinMap.put("ㄔㄡ", "chou");
        pinyinMap.put("ㄔㄢ", "chan");
        pinyinMap.put("ㄔㄣ", "chen");
        pinyinMap.put("ㄔㄤ", "chang");
        pinyinMap.put("ㄔㄥ", "cheng");
        pinyinMap.put("ㄔㄨ", "chu");
        pinyinMap.put("ㄔㄨㄚ", "chua");
        pinyinMap.put("ㄔㄨㄛ", "chuo");
        pinyinMap.put("ㄔㄨㄞ", "chuai");
        pinyinMap.put("ㄔㄨㄟ", "chui");
        pinyinMap.put("ㄔㄨㄢ", "chuan");
        pinyinMap.put("ㄔㄨㄣ", "chun");
        pinyinMap.put("ㄔㄨㄤ", "chuang");
        pinyinMap.put("ㄔㄨㄥ", "chong");

        pinyinMap.put("ㄕㄚ", "sha");
        pinyinMap.put("ㄕㄜ", "she");
        pinyinMap.put("ㄕㄞ", "shai");
        pinyinMap.put("ㄕㄟ", "shei");
        pinyinMap.put("ㄕㄠ", "shao");
        pinyinMap.put("ㄕㄡ", "shou");
        pinyinMap.put("ㄕㄢ", "shan");
        pinyinMap.put("ㄕㄣ", "shen");
        pinyinMap.put("ㄕㄤ", "shang");
        pinyinMap.put("ㄕㄥ", "sheng");
        pinyinMap.put("ㄕㄨ", "shu");
        pinyinMap.put("ㄕㄨㄚ", "shua");
        pinyinMap.put("ㄕㄨㄛ", "shuo");
        pinyinMap.put("ㄕㄨㄞ", "shuai");
        pinyinMap.put("ㄕㄨㄟ", "shui");
        pinyinMap.put("ㄕㄨㄢ", "shuan");
        pinyinMap.put("ㄕㄨㄣ", "shun");
        pinyinMap.put("ㄕㄨㄤ", "shuang");

        pinyinMap.put("ㄖㄜ", "re");
        pinyinMap.put("ㄖㄠ", "rao");
        pinyinMap.put("ㄖㄡ", "rou");
        pinyinMap.put("ㄖㄢ", "ran");
        pinyinMap.put("ㄖㄣ", "ren");
        pinyinMap.put("ㄖㄤ", "rang");
        pinyinMap.put("ㄖㄥ", "reng");
        pinyinMap.put("ㄖㄨ", "ru");
        pinyinMap.put("ㄖㄨㄛ", "ruo");
        pinyinMap.put("ㄖㄨㄟ", "rui");
        pinyinMap.put("ㄖㄨㄢ", "ruan");
        pinyinMap.put("ㄖㄨㄣ", "run");
        pinyinMap.put("ㄖㄨㄥ", "rong");

        pinyinMap.put("ㄗㄚ", "za");
        pinyinMap.put("ㄗㄜ", "ze");
        pinyinMap.put("ㄗㄞ", "zai");
        pinyinMap.put("ㄗㄟ", "zei");
        pinyinMap.put("ㄗㄠ", "zao");
        pinyinMap.put("ㄗㄡ", "zou");
        pinyinMap.put("ㄗㄢ", "zan");
        pinyinMap.put("ㄗㄣ", "zen");
        pinyinMap.put("ㄗㄤ", "zang");
        pinyinMap.put("ㄗㄥ", "zeng");
        pinyinMap.put("ㄗㄨ", "zu");
        pinyinMap.put("ㄗㄨㄛ", "zuo");
        pinyinMap.put("ㄗㄨㄟ", "zui");
        pinyinMap.put("ㄗㄨㄢ", "zuan");
        pinyinMap.put("ㄗㄨㄣ", "zun");
        pinyinMap.put("ㄗㄨㄥ", "zong");

        pinyinMap.put("ㄘㄚ", "ca");
        pinyinMap.put("ㄘㄜ", "ce");
        pinyinMap.put("ㄘㄞ", "cai");
        pinyinMap.put("ㄘㄟ", "cei");
        pinyinMap.put("ㄘㄠ", "cao");
        pinyinMap.put("ㄘㄡ", "cou");
        pinyinMap.put("ㄘㄢ", "can");
        pinyinMap.put("ㄘㄣ", "cen");
        pinyinMap.put("ㄘㄤ", "cang");
        pinyinMap.put("ㄘㄥ", "ceng");
        pinyinMap.put("ㄘㄨ", "cu");
        pinyinMap.put("ㄘㄨㄛ", "cuo");
        pinyinMap.put("ㄘㄨㄟ", "cui");
        pinyinMap.put("ㄘㄨㄢ", "cuan");
        pinyinMap.put("ㄘㄨㄣ", "cun");
        pinyinMap.put("ㄘㄨㄥ", "cong");

        pinyinMap.put("ㄙㄚ", "sa");
        pinyinMap.put("ㄙㄜ", "se");
        pinyinMap.put("ㄙㄞ", "sai");
        pinyinMap.put("ㄙㄠ", "sao");
        pinyinMap.put("ㄙㄡ", "sou");
        pinyinMap.put("ㄙㄢ", "san");
        pinyinMap.put("ㄙㄣ", "sen");
        pinyinMap.put("ㄙㄤ", "sang");
        pinyinMap.put("ㄙㄥ", "seng");
        pinyinMap.put("ㄙㄨ", "su");
        pinyinMap.put("ㄙㄨㄛ", "suo");
        pinyinMap.put("ㄙㄨㄟ", "sui");
        pinyinMap.put("ㄙㄨㄢ", "suan");
        pinyinMap.put("ㄙㄨㄣ", "sun");
        pinyinMap.put("ㄙㄨㄥ", "song");

        // Syllables with no initial write the medial as y or w. These two-symbol keys win over the
        // lone-medial entries above, so "ㄧㄢ" gives "yan" rather than "y" followed by "a".
        pinyinMap.put("ㄧㄚ", "ya");
        pinyinMap.put("ㄧㄛ", "yo");
        pinyinMap.put("ㄧㄝ", "ye");
        pinyinMap.put("ㄧㄠ", "yao");
        pinyinMap.put("ㄧㄡ", "you");
        pinyinMap.put("ㄧㄢ", "yan");
        pinyinMap.put("ㄧㄣ", "yin");
        pinyinMap.put("ㄧㄤ", "yang");
        pinyinMap.put("ㄧㄥ", "ying");

        pinyinMap.put("ㄨㄚ", "wa");
        pinyinMap.put("ㄨㄛ", "wo");
        pinyinMap.put("ㄨㄞ", "wai");
        pinyinMap.put("ㄨㄟ", "wei");
        pinyinMap.put("ㄨㄢ", "wan");
        pinyinMap.put("ㄨㄣ", "wen");
        pinyinMap.put("ㄨㄤ", "wang");
        pinyinMap.put("ㄨㄥ", "weng");

        // ㄩ has no key of its own in this group, so an isolated ㄩ falls back to the lone "y"
        // above, while "ㄩㄥ" gives "yong".
        pinyinMap.put("ㄩㄝ", "yue");
        pinyinMap.put("ㄩㄢ", "yuan");
        pinyinMap.put("ㄩㄣ", "yun");
        pinyinMap.put("ㄩㄥ", "yong");

    }

    /**
     * 将注音转换为拼音
     *
     * @param bopomofo 注音字符串
     * @return 拼音字符串
     */
    public static String convert(String bopomofo) {
        // Null and empty input both return an empty string rather than null, so the method never
        // returns null.
        if (TextUtils.isEmpty(bopomofo)) return "";
        StringBuilder pinyin = new StringBuilder();

        // The loop steps over UTF-16 chars. Every Bopomofo symbol in the keys is a single char, so
        // one index step covers one symbol.
        int bopomofoLength = bopomofo.length();
        // 遍历每个注音字符
        for (int i = 0; i < bopomofoLength; i++) {
            // 尝试匹配最长的注音组合（最多3个字符）
            boolean matched = false;
            // Lengths run from 3 down to 1 because three symbols is the longest key in the map.
            // The first length that hits wins, which is what gives the longest-match rule.
            for (int length = 3; length >= 1; length--) {
                // Only lengths that fit in the rest of the string are tried, so substring never
                // runs past the end; at the last index only length 1 is checked.
                if (i + length <= bopomofoLength) {
                    String bopomofoFragment = bopomofo.substring(i, i + length);
                    // For example, with "ㄋㄧˇㄏㄠˇ", at index 0 the fragment "ㄋㄧˇ" misses and "ㄋㄧ"
                    // hits, giving "ni".
                    if (pinyinMap.containsKey(bopomofoFragment)) {
                        pinyin.append(pinyinMap.get(bopomofoFragment));
                        // This moves the index to the last matched character, and the outer loop's
                        // own i++ supplies the final step. In the example, i goes from 0 to 1 here
                        // and to 2 at the loop, where "ˇ" then matches nothing at any length.
                        i += length - 1; // 跳过已匹配的字符
                        matched = true;
                        break;
                    }
                }
            }
            // 如果没有找到匹配项，直接添加原始字符
            if (!matched) {
                // An unmatched character is copied as it is, so "ˇ" is kept, then "ㄏㄠ" at index 3
                // gives "hao", and the whole result is "niˇhaoˇ". Only one character is copied per
                // step, so matching starts again at the very next symbol.
                pinyin.append(bopomofo.charAt(i));
            }
        }
        // The output length can differ from the input length. A three-symbol fragment such as
        // "ㄓㄨㄤ" becomes the six letters "zhuang", while unmatched characters keep their
        // one-for-one length.
        return pinyin.toString();
    }
}
