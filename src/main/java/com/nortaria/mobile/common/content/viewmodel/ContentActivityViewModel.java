package com.nortaria.mobile.common.content.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.nortaria.analytics.Analytics;
import com.nortaria.api.DataResult;
import com.nortaria.mobile.common.content.model.ContentArea;
import com.nortaria.mobile.common.content.model.ContentDescriptionModel;
import com.nortaria.mobile.common.content.model.ContentInterstitialModel;
import com.nortaria.mobile.common.content.model.ContentModel;
import com.nortaria.mobile.common.content.model.ContentRepository;
import com.nortaria.mobile.common.content.model.ContentTopRibbonModel;
import com.nortaria.mobile.common.util.PostAuthActionRepo;
import com.nortaria.mobile.common.util.SingleLiveEvent;

import java.util.List;

import javax.inject.Inject;

import kotlin.Pair;
import timber.log.Timber;

/**
 * View model of a screen that shows content from the content service. Each screen names the areas
 * it shows (getContentAreaParams); checkForContent fetches them for a page path and fills the
 * header card, body card and top ribbon, and asks the screen to open an interstitial.
 */
public abstract class ContentActivityViewModel extends AndroidViewModel {

    @Inject
    ContentRepository contentRepository;

    @Inject
    PostAuthActionRepo postAuthActionRepo;

    private final Application app;

    private final MutableLiveData<ContentCardViewModel> contentHeaderCardLiveData = new MutableLiveData<>();
    private final MutableLiveData<ContentCardViewModel> contentBodyCardLiveData = new MutableLiveData<>();
    private final MutableLiveData<ContentTopRibbonModel> contentTopRibbonLiveData = new MutableLiveData<>();
    private final SingleLiveEvent<ContentInterstitialModel> contentInterstitialLiveData = new SingleLiveEvent<>();

    public ContentActivityViewModel(@NonNull Application application) {
        super(application);
        app = application;
    }

    public Application getApp() {
        return app;
    }

    /**
     * The content areas this screen shows, each with the most pieces of content it takes.
     */
    public abstract Pair<ContentArea, Integer>[] getContentAreaParams();

    public MutableLiveData<ContentCardViewModel> getContentHeaderCardLiveData() {
        return contentHeaderCardLiveData;
    }

    public MutableLiveData<ContentCardViewModel> getContentBodyCardLiveData() {
        return contentBodyCardLiveData;
    }

    public MutableLiveData<ContentTopRibbonModel> getContentTopRibbonLiveData() {
        return contentTopRibbonLiveData;
    }

    /**
     * Emits the interstitial content that the screen should open as soon as it is found.
     */
    public SingleLiveEvent<ContentInterstitialModel> getContentInterstitialLiveData() {
        return contentInterstitialLiveData;
    }

    /**
     * Fetches the content of the page at path for this screen's areas. The first piece of each
     * area is used; a failed fetch leaves the current values as they are.
     */
    public void checkForContent(String path) {
        contentRepository.getContentAsync(ViewModelKt.getViewModelScope(this), app, path, getContentAreaParams(), result -> {
            if (result instanceof DataResult.Success) {
                @SuppressWarnings("unchecked")
                List<ContentModel> contentList = ((DataResult.Success<List<ContentModel>>) result).getData();
                showContent(path, contentList);
            } else if (result instanceof DataResult.Error) {
                Timber.e(((DataResult.Error) result).getException());
            }
        });
    }

    private void showContent(String path, List<ContentModel> contentList) {
        for (Pair<ContentArea, Integer> areaParam : getContentAreaParams()) {
            ContentArea area = areaParam.getFirst();
            ContentModel content = firstOfArea(contentList, area);
            if (content == null) {
                continue;
            }
            switch (area) {
                case HEADER_CARD:
                    contentHeaderCardLiveData.setValue(new ContentCardViewModel(content, path, area, contentRepository));
                    break;
                case BODY_CARD:
                    contentBodyCardLiveData.setValue(new ContentCardViewModel(content, path, area, contentRepository));
                    break;
                case TOP_RIBBON:
                    ContentDescriptionModel description = content.getDescription();
                    contentTopRibbonLiveData.setValue(new ContentTopRibbonModel(content.getContentUid(), path,
                            description == null ? "" : description.getText(), content.getDismissible(), content.getDismissed()));
                    break;
                case INTERSTITIAL:
                    // An interstitial is opened once per fetch, and not over a Digital ID
                    // verification that is on screen.
                    if (!content.getDismissed() && postAuthActionRepo.getDigitalIdState() != PostAuthActionRepo.PostAuthActionState.Open) {
                        contentInterstitialLiveData.setValue(new ContentInterstitialModel(content.getContentUid(), path));
                    }
                    break;
                default:
                    break;
            }
        }
    }

    private static ContentModel firstOfArea(List<ContentModel> contentList, ContentArea area) {
        for (ContentModel content : contentList) {
            if (content.contentArea() == area) {
                return content;
            }
        }
        return null;
    }

    /**
     * Records that the user saw ("show") or closed ("close") the top ribbon.
     */
    public void postInteractionAsync(String action, ContentTopRibbonModel topRibbonModel) {
        contentRepository.postInteractionAsync(ViewModelKt.getViewModelScope(this), app,
                topRibbonModel.getContentUid(), topRibbonModel.getPath(), action);
    }

    public void sendAnalyticsEvent(String action, String label) {
        Analytics.logEvent(app, label, "custom_event", "action", action);
    }
}
