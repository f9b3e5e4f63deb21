package categorymodel;

/**
 * One quote category; its image path is appended to the response's thumb or main path.
 */
public class CategoryItem {
    public int id;
    public String name;
    /**
     * A relative path, joined to the response's thumbPath or mainPath.
     */
    public String image;

    public int getId() { return id; }
    public String getName() { return name; }
    public String getImage() { return image; }
}
