package imagemodel;

/**
 * One quote image: a remote one from the quote API (image path appended to the response's main or
 * thumb path) or a local file (localPath). Lists of it travel between screens as JSON.
 */
public class ImageItem {
    public int id;
    public String image;
    public String fileName;
    public String size;
    public String dimension;
    public int downloads;
    public String sourceUrl;
    public String localPath;
    public String title;
    public String subtitle;

    public int getImageId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getImagePath() { return image; }
    public void setUrl(String url) { this.image = url; }
    public String getFileName() { return fileName; }
    /** Width and height as "WxH" with a capital X, e.g. "720X1280". */
    public String getSize() { return size; }
    public void setSize(String size) { this.size = size; }
    public String getDimension() { return dimension; }
    public void setDimension(String dimension) { this.dimension = dimension; }
    public int getDownloads() { return downloads; }
    public String getSourceUrl() { return sourceUrl; }
    public void setPath(String path) { this.localPath = path; }
    public void setTitle(String title) { this.title = title; }
    public void setSubtitle(String subtitle) { this.subtitle = subtitle; }
}
