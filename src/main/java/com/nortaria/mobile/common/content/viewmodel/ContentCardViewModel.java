package com.nortaria.mobile.common.content.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.nortaria.mobile.common.content.model.ContentArea;
import com.nortaria.mobile.common.content.model.ContentInterstitialModel;
import com.nortaria.mobile.common.content.model.ContentModel;
import com.nortaria.mobile.common.content.model.ContentRepository;
import com.nortaria.mobile.common.util.SingleLiveEvent;

/**
 * The state of one content card (header, body or menu card): its image, category and title. A tap
 * emits the content to expand into the interstitial screen.
 */
public class ContentCardViewModel {

    private final ContentModel content;
    private final String path;
    private final ContentRepository contentRepository;

    private final MutableLiveData<String> cardImgSrcLiveData = new MutableLiveData<>();
    private final MutableLiveData<String> cardCategoryLabelLiveData = new MutableLiveData<>();
    private final MutableLiveData<String> cardTitleLabelLiveData = new MutableLiveData<>();
    private final MutableLiveData<ContentArea> cardTypeLiveData = new MutableLiveData<>();
    private final SingleLiveEvent<ContentInterstitialModel> cardClickedAction = new SingleLiveEvent<>();

    private boolean dismissed;

    public ContentCardViewModel(ContentModel content, String path, ContentArea area, ContentRepository contentRepository) {
        this.content = content;
        this.path = path;
        this.contentRepository = contentRepository;
        this.dismissed = content.getDismissed();

        // The image is only set when the content names one, so a card without an image keeps its
        // placeholder.
        if (content.getImageArtifactId() != null && !content.getImageArtifactId().isEmpty()) {
            cardImgSrcLiveData.setValue(content.getImageArtifactId());
        }
        cardCategoryLabelLiveData.setValue(content.getCategory() == null ? "" : content.getCategory());
        cardTitleLabelLiveData.setValue(content.getTitle() == null ? "" : content.getTitle());
        cardTypeLiveData.setValue(area);
    }

    public LiveData<String> getCardImgSrcLiveData() {
        return cardImgSrcLiveData;
    }

    public LiveData<String> getCardCategoryLabelLiveData() {
        return cardCategoryLabelLiveData;
    }

    public LiveData<String> getCardTitleLabelLiveData() {
        return cardTitleLabelLiveData;
    }

    public LiveData<ContentArea> getCardTypeLiveData() {
        return cardTypeLiveData;
    }

    public LiveData<ContentInterstitialModel> getCardClickedAction() {
        return cardClickedAction;
    }

    public String getContentUid() {
        return content.getContentUid();
    }

    /**
     * A card is dismissed when its content came dismissed, when it was set so here, or when the
     * user closed its content since it was fetched.
     */
    public boolean getDismissed() {
        return dismissed || contentRepository.isDismissed(content.getContentUid());
    }

    public void setDismissed(boolean dismissed) {
        this.dismissed = dismissed;
    }

    public void clickCard() {
        cardClickedAction.setValue(new ContentInterstitialModel(content.getContentUid(), path));
    }
}
