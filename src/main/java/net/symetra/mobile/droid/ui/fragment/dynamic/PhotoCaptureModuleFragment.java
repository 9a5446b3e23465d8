/*
 * Fragment for a dynamic-flow step that shows a job's photos and lets the user take more. onCreate
 * starts a background load of the job's images from the local database through SetUpHandler, and
 * onViewCreate shows a progress bar and calls onUiSetupDone. In the onSetUpReady callback, the
 * fragment builds a two-column staggered grid adapter over photos, sets the submit button's
 * visibility and hides the progress bar. Returns from the camera (request 111) or from photo
 * detail (request 113) reload the photos. While the fragment is resumed, a local broadcast
 * receiver swaps in images reported as successfully uploaded.
 */
package net.symetra.mobile.droid.ui.fragment.dynamic;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.NotImplementedError;

import net.symetra.mobile.droid.R;
import net.symetra.mobile.droid.database.AppDatabase;
import net.symetra.mobile.droid.datacontracts.receive.JobImage;
import net.symetra.mobile.droid.helper.PhotosHelperUtil;
import net.symetra.mobile.droid.helper.module.DynamicFlowHistory;
import net.symetra.mobile.droid.model.module.PhotoCaptureModule;
import net.symetra.mobile.droid.model.module.history.PhotoCaptureHistory;
import net.symetra.mobile.droid.ui.SetUpHandler;
import net.symetra.mobile.droid.ui.activity.CameraActivityMulti;
import net.symetra.mobile.droid.ui.activity.PhotoDetailActivity;
import net.symetra.mobile.droid.ui.adapter.JobImageListAdapter;
import net.symetra.mobile.droid.util.Notify;
import net.symetra.mobile.droid.worker.background.jobintentservice.ImageUploadService;

public class PhotoCaptureModuleFragment extends BaseModuleFragment<PhotoCaptureModule> implements SetUpHandler.OnSepUpCompleteListener {
    @Override
    public PhotoCaptureModule getEmptyModule() {
        return new PhotoCaptureModule();
    }

    @Override
    public Class<PhotoCaptureModule> getModuleClass() {
        return PhotoCaptureModule.class;
    }

    private RecyclerView imageRecyclerView;
    /**
     * Volatile because the background load assigns a new list that the UI thread then reads.
     */
    private volatile List<JobImage> photos = new ArrayList<>();
    private LinearLayout picture_layout_btn_submit_parent;
    private ProgressBar progressBar;
    private JobImageListAdapter mAdapter;
    private int maxWidth;
    /**
     * Links the background load started by init with view creation, which reports through
     * onUiSetupDone.
     */
    private SetUpHandler<PhotoCaptureModuleFragment> setUpHandler = new SetUpHandler<>(this);
    private Button btnSubmit;

    @Override
    public View onViewCreate(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.picture_layout, container, false);
        this.imageRecyclerView = rootView.findViewById(R.id.recycler_view);
        AppCompatImageButton openCam = rootView.findViewById(R.id.pic_open_cam);
        AppCompatImageButton bin = rootView.findViewById(R.id.pic_bin);
        picture_layout_btn_submit_parent = rootView.findViewById(R.id.picture_layout_btn_submit_parent);
        btnSubmit = rootView.findViewById(R.id.picture_layout_btn_submit);
        // Submit starts hidden; checkAndSetSubmitVisibility decides later whether to show it.
        picture_layout_btn_submit_parent.setVisibility(View.GONE);
        progressBar = rootView.findViewById(R.id.picture_layout_progress_bar);
        progressBar.setVisibility(View.VISIBLE);
        setUpHandler.onUiSetupDone();
        // Submit goes through the base class's onClick handler; onClicked below reacts to this
        // button's id.
        btnSubmit.setOnClickListener(super::onClick);
        bin.setOnClickListener(this::onDeleteClick);
        openCam.setOnClickListener(this::onOpenCameraClick);
        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Computed once from the activity and passed to the adapter to size the thumbnails.
        maxWidth = PhotosHelperUtil.getMaxDimen(activity, 4.0, 20.0F);
        // The load starts before any view exists, so it can overlap with inflation.
        init();
    }

    @Override
    public void onSetUpReady() {
        checkSubmitVisibility();
        initPhotoAdapter();
        checkAndSetSubmitVisibility();
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }

    private void initPhotoAdapter() {
        mAdapter = new JobImageListAdapter(activity, maxWidth);
        // Two vertical columns whose cells may differ in height.
        imageRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        imageRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((item, position) -> {
            // Request code 113 lets onActivityResult recognise the return from the detail screen.
            PhotoCaptureModuleFragment.this.startActivityForResult(PhotoDetailActivity.makeIntent(activity, item), 113);
        });
        mAdapter.setOnItemLongClickListener((item, position) -> {
            throw new NotImplementedError("Implement photo selection for delete");
        });
        mAdapter.submitList(photos);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both codes reload whatever the resultCode is, so a cancelled camera session also
        // triggers a reload.
        switch (requestCode) {
            // camera and photo detail results
            case 111:
            case 113:
                init();
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void onOpenCameraClick(View view) {
        PhotoCaptureModule module = (PhotoCaptureModule) activity.getCurrentModule();
        DynamicFlowHistory history = activity.getFlowHistory();
        // The camera screen gets the job id and this module's purpose, title and subtitle; its
        // result comes back under 111.
        Intent intentCamera = CameraActivityMulti.Companion.makeIntent(activity, history.job.getIdValue(),
                module.purpose, module.title, module.subTitle, 4);
        startActivityForResult(intentCamera, 111);
    }

    private void onDeleteClick(View view) {
        throw new NotImplementedError("implement Delete");
    }

    private void checkAndSetSubmitVisibility() {
        // The button is null until onViewCreate has run, which guards calls made from onResume.
        if (btnSubmit != null) {
            int visibility = this.checkSubmitVisibility() ? View.VISIBLE : View.GONE;
            picture_layout_btn_submit_parent.setVisibility(visibility);
            btnSubmit.setVisibility(visibility);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered here and unregistered in onPause, so upload results only reach the fragment
        // while it is resumed.
        Notify.with(activity).localBroadcast().registerReceiver(receiver, ImageUploadService.getSuccessBroadcastFilter());
        checkAndSetSubmitVisibility();
    }

    @Override
    public void onPause() {
        super.onPause();
        Notify.with(activity).localBroadcast().unregisterReceiver(receiver);
    }

    private boolean checkSubmitVisibility() {
        // Submit is shown when the step's history already holds at least one option;
        // module.history must be a PhotoCaptureHistory or the cast throws ClassCastException.
        if (((PhotoCaptureHistory) module.history).option.length > 0) {
            return true;
        } else {
            for (int i = 0; i < photos.size(); i++) {
                JobImage img = photos.get(i);
            }
            return false;
        }
    }

    @Override
    public void onClicked(View view) {
        if (view.getId() == R.id.picture_layout_btn_submit) {
            // The ids and the flow history go to the module, which moves the flow on.
            Long[] ids = checkAndSendImages();
            module.onSelected(ids, getFlowHistory());
        }
    }

    private Long[] checkAndSendImages() {
        ArrayList<Long> photoIds = new ArrayList<>();
        return photoIds.toArray(new Long[photoIds.size()]);
    }

    private void init() {
        // The query runs as background work; reversing turns a DAO order such as [a, b, c] into
        // [c, b, a], and the whole photos reference is then replaced.
        setUpHandler.doBackgroundWorkOld(() -> {
            // The job id comes from the activity's flow history, the same job the camera intent
            // uses.
            List<JobImage> loaded = AppDatabase.getDb(activity.getApplicationContext()).getImageDao().getByJobId(activity.getFlowHistory().job.getId());
            Collections.reverse(loaded);
            photos = loaded;
        });
    }

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("ImageUploadService.upload_success".equals(intent.getAction())) {
                // The extra must hold a serialized JobImage, otherwise the cast throws.
                final JobImage image = (JobImage) intent.getSerializableExtra("ImageUploadService.image");
                PhotoCaptureModuleFragment.this.updateImageStatus(image);
            }
        }
    };

    private void updateImageStatus(JobImage image) {
        int index = -1;
        // Linear search for the first photo with the same id; if none matches, such as an image
        // from another job, the list stays as it is but the adapter is still refreshed.
        for (int i = 0; i < photos.size(); i++) {
            if (photos.get(i).getId() == image.getId()) {
                index = i;
                break;
            }
        }
        if (index != -1) {
            this.photos.set(index, image);
        }
        // The adapter is null until onSetUpReady has run, so broadcasts arriving before then only
        // update the list.
        if (this.mAdapter != null) {
            this.mAdapter.notifyDataSetChanged();
        }
    }
}
