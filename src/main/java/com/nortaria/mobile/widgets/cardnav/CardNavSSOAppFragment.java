/*
 * Replaces the base fragment's one-second launch with a sign-on flow. init builds the return deep
 * link, then requests an SSO URL for this device's instance ID, and the launch button stays
 * disabled until a successful response arrives. parseUrl copies that URL's query parameters into
 * mParameters and adds pageReferenceId. startCardNav hands them to the app if it is installed, or
 * else shows the install prompt. Any failed or unreadable response shows an error and leaves the
 * button disabled.
 */
package com.nortaria.mobile.widgets.cardnav;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import com.nortaria.android.app.navigation.Navigator;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.iid.FirebaseInstanceId;
import com.nymeocu.nymeocu.R;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class CardNavSSOAppFragment extends CardNavAppFragment {

	private String mPageId = "";
	private Map<String, String> mParameters = new HashMap<>();

	@Override
	protected void init() {
		// This sets mPageId, which parseUrl adds to the parameters when the asynchronous response
		// arrives.
		setupReturnDeepLink();
		fetchCardNavSso(getString(R.string.widget_cardnav_sso_name));
	}

	private void fetchCardNavSso(String name){

		// The button stays disabled until a response is parsed, so a tap can't launch with empty
		// parameters.
		mCardNav.setEnabled(false);
		showProgress();

		long startTime = System.currentTimeMillis();
		String instanceID = getInstanceID();

		mListener.getServices().getOrbfxService()
				.getGenericSso(instanceID, name)
				.enqueue(new Callback<ResponseBody>() {
					@Override
					public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
						if (response.isSuccessful()) {
							hideProgress();
							try {
								mCardNav.setEnabled(true);
								ResponseBody responseBody = response.body();
								if (responseBody != null) {
									parseUrl(responseBody.string());

									// check if autolaunching cardnav
									if (getActivity() != null &&
											getActivity().getResources().getBoolean(R.bool.autolaunch_card_control)) {
										// With autolaunch, the launch lands about one second after
										// the request began. For example, a 300 ms response posts
										// the launch 700 ms later, and an answer of exactly 1000
										// ms posts it with no delay.
										long elapsedMillis = System.currentTimeMillis() - startTime;
										if (elapsedMillis > 1000) {
											startCardNav();
										} else {
											mCardNav.postDelayed(
													() -> startCardNav(),
													1000 - elapsedMillis);
											}
										}
									}
							} catch (IOException | NullPointerException e) {
								Timber.e("Exception parsing response from genericSSO endpoint");
								handleSsoError();
							}
						} else {
							hideProgress();
							handleSsoError();
							Timber.e("GenericSso hit for " + name + " failed");
						}
					}

					@Override
					public void onFailure(Call<ResponseBody> call, Throwable t) {
						hideProgress();
						Timber.e("GenericSso hit for " + name + " failed");
						handleSsoError();
					}
				});
	}

	private void handleSsoError(){
		if(getActivity() != null) {
			showError(getActivity().getString(R.string.widget_cardnav_sso_error));
		}
		// The button is disabled even when no activity is left to show the message.
		mCardNav.setEnabled(false);
	}

	/**
	 * Play services reporting SUCCESS give the Firebase ID. Otherwise a random UUID is saved in
	 * private preferences on first use and reused later, so the ID stays the same across calls.
	 */
	private String getInstanceID(){
		// instance id for firebase is only available with play services installed
		int playServicesInstalled = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(getContext());

		if (playServicesInstalled == ConnectionResult.SUCCESS) {
			return FirebaseInstanceId.getInstance().getId();
		} else {
			SharedPreferences prefs = getContext().getSharedPreferences(getString(R.string.global_preferences), Context.MODE_PRIVATE);
			String instanceId = prefs.getString(getString(R.string.instance_id_pref_key), null);
			if (instanceId == null) {
				instanceId = UUID.randomUUID().toString();
				SharedPreferences.Editor editor = prefs.edit();
				editor.putString(getString(R.string.instance_id_pref_key), instanceId);
				editor.apply();
			}
			return instanceId;
		}
	}

	// builds the page id passed as the return deep link
	private void setupReturnDeepLink(){
		mPageId = getString(R.string.deep_link_scheme) + getString(R.string.widget_cardnav_return_deep_link);
	}

	private void parseUrl (String url){
		// Leading and trailing double quotes are stripped before parsing, so a body of "x?a=1"
		// with its quotes parses as x?a=1.
		Uri returnedDeepLink = Uri.parse(url.replaceAll("\"+$", "").replaceAll("^\"+", ""));

		Set<String> queryParams = returnedDeepLink.getQueryParameterNames();
		for (String key : queryParams) {
			String valueEncoded = returnedDeepLink.getQueryParameter(key);
			if (valueEncoded != null) {
				// getQueryParameter decodes '+' as a space. Turning every space back into '+'
				// keeps values such as a+b, and a true space is also sent as '+'.
				String value = valueEncoded.replace(' ', '+');
				mParameters.put(key, value);
			}
		}

		// This goes in last, so it overrides any pageReferenceId key in the URL.
		mParameters.put("pageReferenceId", mPageId);
	}

	@Override
	protected void startCardNav(){
		String cardNavPackage = getString(R.string.widget_cardnav_package_name);
		// if app exists
		if(isAppAlreadyInstalled(cardNavPackage)){
			// launch isv app
			if(mParameters.size() > 1) {
				// This is reached only when mParameters holds more than one entry: pageReferenceId
				// plus at least one key from the SSO URL.
				Navigator.launchCardNavSsoApp(getContext(), cardNavPackage, mParameters);
			} else {
				Timber.e("Attempted to start CardControl while sessionID is uninitialized");
			}
		} else {
			// playstore prompt
			displayCardNavPrompt();
		}
	}

	private void showProgress() {
		// Without a progress listener, nothing is shown.
		if(mProgressListener != null) { mProgressListener.showProgress();};
	}

	private void hideProgress() {
		if(mProgressListener != null) { mProgressListener.hideProgress();};
	}
}
