package model;

/**
 * One entry of the guide document: a list item (preview image, title, number) from ItemListTask,
 * or a page element from GuideContentTask. All values stay the strings the document holds.
 */
public class ContentItem {
    public String previewUrl;
    public String title;
    public String number;

    public String text;
    public String imageUrl;
    public String order;
    public String textSize;
    public String color;
    public String style;
    public String gravity;
    public String left;
    public String linkEnabled;
    public String linkTitle;
    public String link;
    public String isNative;
    public String showNextPreview;

    public ContentItem(String previewUrl, String title, String number) {
        this.previewUrl = previewUrl;
        this.title = title;
        this.number = number;
    }

    public ContentItem(String text, String imageUrl, String order, String textSize, String color,
                       String style, String gravity, String left, String linkEnabled,
                       String linkTitle, String link, String isNative, String showNextPreview) {
        this.text = text;
        this.imageUrl = imageUrl;
        this.order = order;
        this.textSize = textSize;
        this.color = color;
        this.style = style;
        this.gravity = gravity;
        this.left = left;
        this.linkEnabled = linkEnabled;
        this.linkTitle = linkTitle;
        this.link = link;
        this.isNative = isNative;
        this.showNextPreview = showNextPreview;
    }
}
