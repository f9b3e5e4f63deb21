/*
 * Immutable value for one named range: min and max bounds, plus a percent and a count. equals and
 * hashCode cover all five fields, and toString lists them by name through
 * ObjectUtils.ToStringBuilder.
 */
package app.ads.bridge;

import java.util.Arrays;

import common.ObjectUtils;

public final class Bucket {
    public final String name;
    public final double minBound;
    public final double maxBound;
    public final double percent;
    public final int count;

    public Bucket(String name, double minBound, double maxBound, double percent, int count) {
        this.name = name;
        this.minBound = minBound;
        this.maxBound = maxBound;
        this.percent = percent;
        this.count = count;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof Bucket)) {
            return false;
        }
        Bucket bucket = (Bucket) obj;
        // The bounds and count are compared with ==, but percent uses Double.compare. So two NaN
        // percents count as equal, while a NaN bound never matches.
        return ObjectUtils.equal(this.name, bucket.name) && this.maxBound == bucket.maxBound && this.minBound == bucket.minBound && this.count == bucket.count && Double.compare(this.percent, bucket.percent) == 0;
    }

    public final int hashCode() {
        // Boxes the same five fields that equals compares into an array and hashes them in a fixed
        // order.
        return Arrays.hashCode(new Object[]{this.name, Double.valueOf(this.maxBound), Double.valueOf(this.minBound), Double.valueOf(this.percent), Integer.valueOf(this.count)});
    }

    public final String toString() {
        ObjectUtils.ToStringBuilder builder = new ObjectUtils.ToStringBuilder(this);
        builder.add("name", this.name);
        builder.add("minBound", this.minBound);
        builder.add("maxBound", this.maxBound);
        builder.add("percent", this.percent);
        builder.add("count", this.count);
        return builder.toString();
    }
}
