/*
 * Pages full-size images in a ViewPager, inflating one full_image_row view per page. Each page has
 * a zoomable view that shows the plain image and a second drawee that shows a blurred copy of the
 * same source. The source is the item's local file when mode equals "Download" in any case, and
 * otherwise baseUrl joined to the item's image path. The item's size string sets the zoomable
 * view's height from its aspect ratio. Single taps go to the AdLoadable listener when one is set.
 * The constructor must supply a non-null mode, the activity and the image list before the pager
 * asks for pages.
 */
package app.gallery;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evvovik.quotes.R;
import com.evvovik.quotes.zoomableview.ZoomableDraweeView;

import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.drawable.AutoRotateDrawable;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.imagepipeline.postprocessors.BlurPostProcessor;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.io.File;
import java.util.List;

import callbacks.AdLoadable;
import imagemodel.ImageItem;
import zoomable.TapGestureListener;

public class FullImagePagerAdapter extends PagerAdapter {
    /**
     * May be null; taps are then still handled by the view but not forwarded.
     */
    public AdLoadable listener;
    public Activity activity;
    public List<ImageItem> images;
    /**
     * mode picks local files ("Download", any case) or network loading. baseUrl is prepended to
     * each image path in network mode.
     */
    public String mode,baseUrl;
    /**
     * Holds the view of the page instantiated last, not necessarily the visible one.
     */
    public ZoomableDraweeView zoomView;
    /**
     * Like zoomView, this is overwritten on every instantiateItem, so it refers to the last page
     * built.
     */
    public SimpleDraweeView imageView;

    /**
     * Builds one page, adds it to the container and returns the page view itself as the key object
     * for isViewFromObject and destroyItem.
     */
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View itemView;

        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without attaching; the view is added to the pager only at the end of this
        // method, after both drawees are configured.
        itemView = inflater.inflate(R.layout.full_image_row, container, false);

        zoomView =
                itemView.findViewById(R.id.touch_image_full_view);
        imageView = itemView.findViewById(R.id.image_full_view);
        RelativeLayout imageCard = itemView.findViewById(R.id.image_card);
        CardView cardView = itemView.findViewById(R.id.card);

        ImageRequest zoomRequest ,request;

        // Set image aspect ratio
        String size = images.get(position).getSize();
        // The size must be width and height separated by an uppercase X. For example, "1080X1920"
        // gives width 1080 and height 1920.
        String [] sizes = size.split("X");
        int width = Integer.parseInt(sizes[0]);
        int height = Integer.parseInt(sizes[1]);
        // Float division keeps the fraction. 1920/1080 gives about 1.778, where integer division
        // would give 1.
        float aspectRatio = (float)height/(float)width;
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) zoomView.getLayoutParams();
        // The height comes from the width already in the layout params. For example, width 600
        // with ratio 1.778 gives (int)1066.7 = 1066.
        params.height = (int)(params.width * aspectRatio);
        zoomView.setLayoutParams(params);
        zoomView.setRatio(aspectRatio);
        zoomView.setAllowTouchInterceptionWhileZoomed(true);

        // Forwards a confirmed single tap to the listener, then returns whatever
        // TapGestureListener's own handling returns.
        zoomView.setTapListener(new TapGestureListener(zoomView) {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if(listener != null)
                    listener.onImageTapped();
                return super.onSingleTapConfirmed(e);
            }
        });


        // One drawable serves as the progress image in both branches, wrapped in an
        // AutoRotateDrawable that rotates on a 1000 ms interval.
        Drawable progressbar = activity.getResources().getDrawable(R.drawable.ic_data_usage_black_24dp);

        // A null mode would fail here, so the constructor must receive one.
        if(mode.equalsIgnoreCase("Download")) {
            zoomRequest = ImageRequestBuilder.newBuilderWithSource(Uri.fromFile(new File(images.get(position).localPath))).build();

            // Fit-centre image, centred ic_file placeholder and progress image, with a 700 ms
            // fade.
            GenericDraweeHierarchyBuilder hierarchyBuilder = new GenericDraweeHierarchyBuilder(activity.getResources());
            hierarchyBuilder.setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
            hierarchyBuilder.setProgressBarImageScaleType(ScalingUtils.ScaleType.CENTER_INSIDE);
            hierarchyBuilder.setProgressBarImage(new AutoRotateDrawable(progressbar, 1000));
            hierarchyBuilder.setFadeDuration(700);
            hierarchyBuilder.setPlaceholderImage(R.drawable.ic_file);
            hierarchyBuilder.setPlaceholderImageScaleType(ScalingUtils.ScaleType.CENTER_INSIDE);
            GenericDraweeHierarchy hierarchy = hierarchyBuilder.build();

            zoomView.setHierarchy(hierarchy);

            PipelineDraweeControllerBuilder zoomController = Fresco.newDraweeControllerBuilder();
            // Passing the view's current controller lets Fresco reuse it instead of building a
            // fresh one for a recycled view.
            zoomController.setOldController(zoomView.getController());
            zoomController.setImageRequest(zoomRequest);
            // Animated sources such as GIFs start playing as soon as they load.
            zoomController.setAutoPlayAnimations(true);
            zoomView.setController(zoomController.build());

            ImageRequestBuilder requestBuilder =
                    ImageRequestBuilder.newBuilderWithSource(Uri.fromFile(new File(images.get(position).localPath)));
            // The second request, used for imageView, carries a blur of radius 3 while the zoomable
            // view gets the plain image.
            requestBuilder.setPostprocessor(new BlurPostProcessor(3, activity));
            request = requestBuilder.build();
        }else{
            // The URL is plain concatenation with no separator added, so baseUrl must already end
            // where the image path begins.
            zoomRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(baseUrl+images.get(position).getImagePath())).build();

            GenericDraweeHierarchyBuilder hierarchyBuilder = new GenericDraweeHierarchyBuilder(activity.getResources());
            hierarchyBuilder.setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
            hierarchyBuilder.setProgressBarImageScaleType(ScalingUtils.ScaleType.CENTER_INSIDE);
            hierarchyBuilder.setProgressBarImage(new AutoRotateDrawable(progressbar, 1000));
            hierarchyBuilder.setFadeDuration(700);
            hierarchyBuilder.setPlaceholderImage(R.drawable.ic_file);
            hierarchyBuilder.setPlaceholderImageScaleType(ScalingUtils.ScaleType.CENTER_INSIDE);
            GenericDraweeHierarchy hierarchy = hierarchyBuilder.build();

            zoomView.setHierarchy(hierarchy);

            PipelineDraweeControllerBuilder zoomController = Fresco.newDraweeControllerBuilder();
            zoomController.setOldController(zoomView.getController());
            zoomController.setImageRequest(zoomRequest);
            zoomController.setAutoPlayAnimations(true);
            zoomView.setController(zoomController.build());

            ImageRequestBuilder requestBuilder =
                    ImageRequestBuilder.newBuilderWithSource(Uri.parse(baseUrl+images.get(position).getImagePath()));
            // Same blur of radius 3 as the Download branch, so both modes show a blurred copy in
            // imageView.
            requestBuilder.setPostprocessor(new BlurPostProcessor(3, activity));
            request = requestBuilder.build();
        }

        // Set controller
        PipelineDraweeControllerBuilder imageController = Fresco.newDraweeControllerBuilder();
        imageController.setOldController(imageView.getController());
        imageController.setImageRequest(request);
        imageController.setAutoPlayAnimations(true);
        imageView.setController(imageController.build());
        ((ViewPager) container).addView(itemView);

        return itemView;
    }

    /**
     * The listener may be null; the path argument is not kept.
     */
    public FullImagePagerAdapter(AdLoadable listener, Activity activity, List<ImageItem> images,
                                 String baseUrl, String path, String mode) {
        this.activity = activity;
        this.images = images;
        this.mode = mode;
        this.baseUrl = baseUrl;
        this.listener = listener;
    }

    /**
     * The cast requires the root of full_image_row to be a RelativeLayout.
     */
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        ((ViewPager) container).removeView((RelativeLayout) object);
    }

    @Override
    public int getCount() {
        // The page count follows the list size, so changes to images need notifyDataSetChanged
        // before the pager sees them.
        return this.images.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Identity comparison works because instantiateItem returns the page view itself as the
        // key.
        return view == ((RelativeLayout) object);
    }

}
