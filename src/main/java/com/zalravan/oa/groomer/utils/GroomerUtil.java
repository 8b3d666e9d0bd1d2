/*
 * Translates groomer level codes into display labels, builds avatar URLs, orders level lists and
 * joins breed fields. Lookups read static maps that the static blocks fill once and nothing
 * changes afterwards. An unknown code makes getLevelCn return null, while the other lookups hand
 * back the input unchanged.
 */
package com.zalravan.oa.groomer.utils;

import com.thinkgem.jeesite.common.config.Global;
import com.thinkgem.jeesite.common.utils.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroomerUtil {
    /**
     * Full display name for each code; some display names map to themselves so already translated
     * values pass through.
     */
    private static Map<String,String> map = new HashMap<String,String>();
    /**
     * Short labels read by transLevel; A, B, C and M are absent, so they fall through unchanged.
     */
    private static Map<String,String> shortMap = new HashMap<String,String>();
    private static Map<String,String> nurseMap = new HashMap<String,String>();

    private  static Map<String,String> catNurseMap = new HashMap<String,String>();

    static {

        map.put("A","A级");
        map.put("B","B级");
        map.put("C","C级");
        map.put("M","教师级");
        map.put("MASTER","教师级");
        map.put("教师级","教师级");
        map.put("PRIMARY","CKU国际宠物洗护师（初级）");
        map.put("SENIOR","CKU国际宠物洗护师（高级）");
        map.put("MATCH","CKU国际宠物洗护师（赛级）");
        map.put("国际高级宠物美容师","国际高级宠物美容师");
        map.put("国际宠物美容师","国际宠物美容师");
        map.put("宠物造型师","宠物造型师");
        map.put("金牌宠物造型师","金牌宠物造型师");
        map.put("PRIMARY LEVEL","宠物级");
        map.put("PROFESSIONAL LEVEL","专业级");

        shortMap.put("PRIMARY","初");
        shortMap.put("SENIOR","高");
        shortMap.put("MATCH","赛");
        shortMap.put("MASTER","教师");
        shortMap.put("PRIMARY LEVEL","宠物");
        shortMap.put("PROFESSIONAL LEVEL","专业");

        nurseMap.put("PRIMARY","Primary Level");
        nurseMap.put("SENIOR","Senior Level");
        nurseMap.put("MATCH","Show Level");


        catNurseMap.put("PRIMARY LEVEL","宠物级");
        catNurseMap.put("PROFESSIONAL LEVEL","专业级");
        catNurseMap.put("MASTER","教师级");
    }

    /**
     * Returns null for any code not in map, including a null argument.
     */
    public  static  String getLevelCn(String levelEn){
            return  map.get(levelEn);
    }

    /**
     * 获取英文级别
     * @param levelEn
     * @return
     */
    public static  String getLevelEn(String levelEn){
        // SENIOR gives "Senior Level"; a code outside the three English entries, such as A, comes
        // back as given.
        return  nurseMap.get(levelEn) !=null ?nurseMap.get(levelEn) :  levelEn;
    }

    public static  String getUrl(String avatar){
        if(StringUtils.isNotBlank(avatar) && !avatar.startsWith("http")){
            // A relative file name such as a.png becomes the configured base plus
            // api/v1/open/groomerImage/a.png; blank values and anything starting with http, which
            // includes https, are returned as given.
            avatar=Global.getConfig("touxiangUrl")+"api/v1/open/groomerImage/"+avatar;
        }
        return  avatar;
    }

    public static String transLevel(String levelEn){
        return  shortMap.get(levelEn) !=null ?shortMap.get(levelEn) :  levelEn;
    }

    public static void sort(List<String> levels){
        String[] sort  ={"A", "B", "C", "MASTER","PRIMARY","SENIOR","MATCH"};
        List<String> sortList = new ArrayList<>(Arrays.asList(sort));
        if (levels != null) {
            // Sorts in place, so the list must be modifiable. Codes absent from the order get
            // index -1 and come first: [MATCH, X, A] becomes [X, A, MATCH].
            levels.sort((a, b)-> sortList.indexOf(a)-sortList.indexOf(b));
        }
    }

    public static String concatDogBreeds(String showDogBreed ,String showDogBreedExtra){
        // If both values are present the result is the first, a comma, then the extra; if only the
        // extra is present it is returned alone; otherwise the first is returned as is, even if
        // blank or null.
        if(StringUtils.isNotBlank(showDogBreed) && StringUtils.isNotBlank(showDogBreedExtra)){
            return showDogBreed + "," +showDogBreedExtra;
        }
        if(StringUtils.isBlank(showDogBreed) && StringUtils.isNotBlank(showDogBreedExtra)){
            return showDogBreedExtra;
        }
        return  showDogBreed;
    }

    public static String getCatNurseLevelCn(String levelEn){
        return catNurseMap.get(levelEn) ==null ? levelEn : catNurseMap.get(levelEn);
    }


    /**
     * Holds every entry of map plus the cat groomer codes.
     */
    private static  Map<String,String> allLevelMap= new HashMap<String,String>();

    static {
        allLevelMap.put("A","A级");
        allLevelMap.put("B","B级");
        allLevelMap.put("C","C级");
        allLevelMap.put("M","教师级");
        allLevelMap.put("MASTER","教师级");
        allLevelMap.put("教师级","教师级");
        allLevelMap.put("PRIMARY","CKU国际宠物洗护师（初级）");
        allLevelMap.put("SENIOR","CKU国际宠物洗护师（高级）");
        allLevelMap.put("MATCH","CKU国际宠物洗护师（赛级）");
        allLevelMap.put("国际高级宠物美容师","国际高级宠物美容师");
        allLevelMap.put("国际宠物美容师","国际宠物美容师");
        allLevelMap.put("宠物造型师","宠物造型师");
        allLevelMap.put("金牌宠物造型师","金牌宠物造型师");
        allLevelMap.put("PRIMARY LEVEL","宠物级");
        allLevelMap.put("PROFESSIONAL LEVEL","专业级");
        allLevelMap.put("MASTERCAT","伴侣猫美容洗护师（教师级）");
        allLevelMap.put("PRIMARYCAT","伴侣猫美容洗护师（宠物级）");
        allLevelMap.put("PROFESSIONALCAT","伴侣猫美容洗护师（专业级）");
    }

    public static String getLevelCnResultNotNull(String levelEn) {
        // A blank mapped value also falls back to the input.
        return StringUtils.isNotBlank(allLevelMap.get(levelEn)) ? allLevelMap.get(levelEn) : levelEn;
    }
}
