/*
 * Holds a two-tab ranking header: two tab titles, a selected-tab index, and the top three games
 * for each tab as image, title, summary and id strings. The left tab's image, title and summary
 * fields carry FieldJsonKey annotations, while the right tab's fields and all six id fields have
 * none. Every field starts non-null, with fixed default titles and empty strings elsewhere, so the
 * no-argument constructor yields a complete empty header. The full constructor sets all 27 fields
 * in one call, and apart from toString every other member is a plain getter or setter.
 */
package com.zenvifen.ysy_member.entity;

import com.zenvifen.ysy_member.annotation.FieldJsonKey;

/**
 * 排行榜头
 *
 * @description RankHeadEntity
 */
public class RankHeadEntity extends BaseEntity {

    /**
     * These defaults hold only when the no-argument constructor runs; the full constructor
     * overwrites both titles, even with null.
     */
    @FieldJsonKey(value = "leftTitle")
    private String leftTitle = "新游榜";    // 左标题

    @FieldJsonKey(value = "rightTitle")
    private String rightTitle = "热游榜";   // 右标题

    /**
     * Selects the active tab, 0 for left and 1 for right; the setter stores any int as given, so
     * callers must keep it to 0 or 1.
     */
    @FieldJsonKey(value = "currentIndex")
    private int currentIndex = 0;          // 0==left 1==right

    /**
     * The empty-string defaults mean each getter returns "" rather than null until a value is set.
     */
    @FieldJsonKey(value = "no1Image")
    private String no1Image = "";         // 第一名游戏logo

    @FieldJsonKey(value = "no1Title")
    private String no1Title = "";        // 第一名游戏标题

    @FieldJsonKey(value = "no1Summary")
    private String no1Summary = "";      // 第一名游戏简介

    @FieldJsonKey(value = "no2Image")
    private String no2Image = "";         // 第二名游戏logo

    @FieldJsonKey(value = "no2Title")
    private String no2Title = "";         // 第二名游戏标题

    @FieldJsonKey(value = "no2Summary")
    private String no2Summary = "";       // 第二名游戏简介

    @FieldJsonKey(value = "no3Image")
    private String no3Image = "";         // 第三名游戏logo

    @FieldJsonKey(value = "no3Title")
    private String no3Title = "";         // 第三名游戏标题

    @FieldJsonKey(value = "no3Summary")
    private String no3Summary = "";       // 第三名游戏简介

    // 热游榜的
    private String no1HotImage = "";         // 第一名游戏logo

    /**
     * The Hot fields mirror the left tab's nine image, title and summary fields for the right tab,
     * place by place, but carry no FieldJsonKey annotation.
     */
    private String no1HotTitle = "";         // 第一名游戏标题

    private String no1HotSummary = "";       // 第一名游戏简介

    private String no2HotImage = "";         // 第二名游戏logo

    private String no2HotTitle = "";         // 第二名游戏标题

    private String no2HotSummary = "";       // 第二名游戏简介

    private String no3HotImage = "";         // 第三名游戏logo

    private String no3HotTitle = "";         // 第三名游戏标题

    private String no3HotSummary = "";       // 第三名游戏简介

    // 游戏Id

    private String no1Id = "";

    /**
     * Together with no1Id, these ids belong to the left-tab places; the three HotId fields below
     * hold the ids for the same places on the right tab.
     */
    private String no2Id = "";

    private String no3Id = "";

    private String no1HotId = "";

    private String no2HotId = "";

    private String no3HotId = "";

    /**
     * Keeps every field initializer: the two default titles, index 0, and empty strings for all 24
     * game fields.
     */
    public RankHeadEntity() {
    }

    /**
     * Parameters run left-tab image, title and summary for places one to three, then the same nine
     * for the right tab, then the three left ids and three right ids; every parameter except
     * currentIndex is a String, so swapping two of them still compiles.
     */
    public RankHeadEntity(String leftTitle, String rightTitle, int currentIndex, String no1Image, String no1Title,
                          String no1Summary, String no2Image, String no2Title, String no2Summary, String no3Image,
                          String no3Title, String no3Summary, String no1HotImage, String no1HotTitle,
                          String no1HotSummary, String no2HotImage, String no2HotTitle, String no2HotSummary,
                          String no3HotImage, String no3HotTitle, String no3HotSummary, String no1Id, String no2Id, String no3Id
            , String no1HotId, String no2HotId, String no3HotId) {
        // Each argument is assigned directly and replaces its default, so a null argument leaves
        // that field null.
        this.leftTitle = leftTitle;
        this.rightTitle = rightTitle;
        this.currentIndex = currentIndex;
        this.no1Image = no1Image;
        this.no1Title = no1Title;
        this.no1Summary = no1Summary;
        this.no2Image = no2Image;
        this.no2Title = no2Title;
        this.no2Summary = no2Summary;
        this.no3Image = no3Image;
        this.no3Title = no3Title;
        this.no3Summary = no3Summary;
        this.no1HotImage = no1HotImage;
        this.no1HotTitle = no1HotTitle;
        this.no1HotSummary = no1HotSummary;
        this.no2HotImage = no2HotImage;
        this.no2HotTitle = no2HotTitle;
        this.no2HotSummary = no2HotSummary;
        this.no3HotImage = no3HotImage;
        this.no3HotTitle = no3HotTitle;
        this.no3HotSummary = no3HotSummary;
        this.no1Id = no1Id;
        this.no2Id = no2Id;
        this.no3Id = no3Id;
        this.no1HotId = no1HotId;
        this.no2HotId = no2HotId;
        this.no3HotId = no3HotId;
    }

    public String getLeftTitle() {
        return leftTitle;
    }

    public void setLeftTitle(String leftTitle) {
        this.leftTitle = leftTitle;
    }

    public String getRightTitle() {
        return rightTitle;
    }

    public void setRightTitle(String rightTitle) {
        this.rightTitle = rightTitle;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    /**
     * Stored as given; nothing here switches which top-three set the getters return, so callers
     * choose between the noN and noNHot fields by this index themselves.
     */
    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    public String getNo1Image() {
        return no1Image;
    }

    /**
     * Setters accept null, which replaces the empty-string default and makes the matching getter
     * return null.
     */
    public void setNo1Image(String no1Image) {
        this.no1Image = no1Image;
    }

    public String getNo1Title() {
        return no1Title;
    }

    public void setNo1Title(String no1Title) {
        this.no1Title = no1Title;
    }

    public String getNo1Summary() {
        return no1Summary;
    }

    public void setNo1Summary(String no1Summary) {
        this.no1Summary = no1Summary;
    }

    public String getNo2Image() {
        return no2Image;
    }

    public void setNo2Image(String no2Image) {
        this.no2Image = no2Image;
    }

    public String getNo2Title() {
        return no2Title;
    }

    public void setNo2Title(String no2Title) {
        this.no2Title = no2Title;
    }

    public String getNo2Summary() {
        return no2Summary;
    }

    public void setNo2Summary(String no2Summary) {
        this.no2Summary = no2Summary;
    }

    public String getNo3Image() {
        return no3Image;
    }

    public void setNo3Image(String no3Image) {
        this.no3Image = no3Image;
    }

    public String getNo3Title() {
        return no3Title;
    }

    public void setNo3Title(String no3Title) {
        this.no3Title = no3Title;
    }

    public String getNo3Summary() {
        return no3Summary;
    }

    public void setNo3Summary(String no3Summary) {
        this.no3Summary = no3Summary;
    }

    /**
     * Right-tab accessors follow the same pattern as the left-tab ones, and the place number in
     * each name matches its left-tab counterpart.
     */
    public String getNo1HotImage() {
        return no1HotImage;
    }

    public void setNo1HotImage(String no1HotImage) {
        this.no1HotImage = no1HotImage;
    }

    public String getNo1HotTitle() {
        return no1HotTitle;
    }

    public void setNo1HotTitle(String no1HotTitle) {
        this.no1HotTitle = no1HotTitle;
    }

    public String getNo1HotSummary() {
        return no1HotSummary;
    }

    public void setNo1HotSummary(String no1HotSummary) {
        this.no1HotSummary = no1HotSummary;
    }

    public String getNo2HotImage() {
        return no2HotImage;
    }

    public void setNo2HotImage(String no2HotImage) {
        this.no2HotImage = no2HotImage;
    }

    public String getNo2HotTitle() {
        return no2HotTitle;
    }

    public void setNo2HotTitle(String no2HotTitle) {
        this.no2HotTitle = no2HotTitle;
    }

    public String getNo2HotSummary() {
        return no2HotSummary;
    }

    public void setNo2HotSummary(String no2HotSummary) {
        this.no2HotSummary = no2HotSummary;
    }

    public String getNo3HotImage() {
        return no3HotImage;
    }

    public void setNo3HotImage(String no3HotImage) {
        this.no3HotImage = no3HotImage;
    }

    public String getNo3HotTitle() {
        return no3HotTitle;
    }

    public void setNo3HotTitle(String no3HotTitle) {
        this.no3HotTitle = no3HotTitle;
    }

    public String getNo3HotSummary() {
        return no3HotSummary;
    }

    public void setNo3HotSummary(String no3HotSummary) {
        this.no3HotSummary = no3HotSummary;
    }

    /**
     * noNId pairs with noNImage, noNTitle and noNSummary for the same place, and noNHotId pairs
     * with the matching Hot fields.
     */
    public String getNo1Id() {
        return no1Id;
    }

    public void setNo1Id(String no1Id) {
        this.no1Id = no1Id;
    }

    public String getNo2Id() {
        return no2Id;
    }

    public void setNo2Id(String no2Id) {
        this.no2Id = no2Id;
    }

    public String getNo3Id() {
        return no3Id;
    }

    public void setNo3Id(String no3Id) {
        this.no3Id = no3Id;
    }

    public String getNo1HotId() {
        return no1HotId;
    }

    public void setNo1HotId(String no1HotId) {
        this.no1HotId = no1HotId;
    }

    public String getNo2HotId() {
        return no2HotId;
    }

    public void setNo2HotId(String no2HotId) {
        this.no2HotId = no2HotId;
    }

    public String getNo3HotId() {
        return no3HotId;
    }

    public void setNo3HotId(String no3HotId) {
        this.no3HotId = no3HotId;
    }

    @Override
    public String toString() {
        // Prints the titles, the index, the left-tab entries and all six ids, but leaves out the
        // nine right-tab image, title and summary fields, so the output never shows right-tab
        // content.
        return "RankHeadEntity{" +
                "leftTitle='" + leftTitle + '\'' +
                ", rightTitle='" + rightTitle + '\'' +
                ", currentIndex=" + currentIndex +
                ", no1Image='" + no1Image + '\'' +
                ", no1Title='" + no1Title + '\'' +
                ", no1Summary='" + no1Summary + '\'' +
                ", no2Image='" + no2Image + '\'' +
                ", no2Title='" + no2Title + '\'' +
                ", no2Summary='" + no2Summary + '\'' +
                ", no3Image='" + no3Image + '\'' +
                ", no3Title='" + no3Title + '\'' +
                ", no3Summary='" + no3Summary + '\'' +
                ", no1Id='" + no1Id + '\'' +
                ", no2Id='" + no2Id + '\'' +
                ", no3Id='" + no3Id + '\'' +
                ", no1HotId='" + no1HotId + '\'' +
                ", no2HotId='" + no2HotId + '\'' +
                ", no3HotId='" + no3HotId + '\'' +
                '}';
    }
}
