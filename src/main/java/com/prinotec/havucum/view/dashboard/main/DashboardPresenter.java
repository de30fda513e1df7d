/*
 * Runs the dashboard's start-up steps as a queue: setQueue stores the list and calls showNext,
 * which removes the head item and either hands the step to the view (pushed survey, location work)
 * or makes a network call (one-question survey, announcements). Every network success and error
 * handler calls showNext again, so the queue moves one step per finished request until it is
 * empty. After a step handed to the view, the queue waits until showNext runs again, directly or
 * when sendLocation or submitSurvey finishes. Seen announcements persist in the preference store
 * under one key, and the stored guid identifies the member in requests.
 */
package com.prinotec.havucum.view.dashboard.main;

import android.os.Bundle;

import com.prinotec.havucum.data.base.ApiError;
import com.prinotec.havucum.data.entity.data.Announcement;
import com.prinotec.havucum.data.entity.data.CheckAnnouncementsMainResponse;
import com.prinotec.havucum.data.entity.data.CheckAnnouncementsResponse;
import com.prinotec.havucum.data.entity.data.Survey;
import com.prinotec.havucum.data.request.SendLocationRequest;
import com.prinotec.havucum.mvp.BasePresenter;
import com.prinotec.havucum.network.response.OneQuestionResponse;
import com.prinotec.havucum.network.response.OneQuestionSurveyAnswer;
import com.google.gson.JsonObject;
import com.onesignal.OneSignal;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.question.QuestionView;

import util.AppUtils;
import util.PreferenceStore;
import util.StringUtils;

public class DashboardPresenter<V extends QuestionView> extends BasePresenter<V>
        implements DashboardMvpContract<V> {

    /**
     * Pending steps, consumed from the front by showNext; the list given to setQueue is changed in
     * place, so it must support remove(0), and a fixed-size list such as one from Arrays.asList
     * would throw.
     */
    private List<QueueItem> queue;

    /**
     * The step kinds showNext dispatches on, one switch branch each.
     */
    public enum QueueItem {
        ANNOUNCEMENT,
        ONEQUSTION,
        LOCATION,
        SURVEY
    }

    @Override
    protected void onRestoreState(Bundle savedInstanceState) {
    }

    /**
     * The queue is neither written to nor read from the bundle.
     */
    @Override
    public void onSaveState(Bundle outState) {
    }

    /**
     * Returns the input list itself when nothing is stored yet; otherwise builds a new list of
     * items not equal, by Announcement.equals, to any stored one. Example: given A, B, C with B
     * stored, returns A, C.
     */
    private List<Announcement> filterSeenAnnouncements(List<Announcement> list) {
        List<Announcement> items = new ArrayList<>();
        PreferenceStore preferenceStore = new PreferenceStore(getView().getContext());
        Announcement[] seenAnnouncements = preferenceStore.get("key_announcements", Announcement[].class);
        if (seenAnnouncements == null) {
            return list;
        }
        for (Announcement item : list) {
            // The stored array is wrapped again for each item, and each lookup is a linear scan.
            if (Arrays.asList(seenAnnouncements).contains(item)) {
                continue;
            }
            items.add(item);
        }

        return items;
    }

    @Override
    public void setQueue(List<QueueItem> queue) {
        // Replaces whatever was left of any earlier queue and runs its first step at once; a list
        // StringUtils.isEmpty treats as empty starts nothing.
        this.queue = queue;
        this.showNext();
    }

    @Override
    public void markAnnouncementSeen(Announcement item) {
        PreferenceStore preferenceStore = new PreferenceStore(getView().getContext());
        // Reads the stored list, appends the item and writes the whole list back; the same item
        // can be appended more than once.
        List<Announcement> seen = (List<Announcement>) preferenceStore.get("key_announcements", List.class);
        if (seen == null) {
            seen = new ArrayList<>();
        }
        seen.add(item);
        preferenceStore.put("key_announcements", seen);
    }

    @Override
    public void openPushedSurvey(int userSurveyId) {
        // Fetches the member's surveys with the stored guid; both success and failure advance the
        // queue afterwards.
        String guid = new PreferenceStore(getView().getContext()).get("key_guid", String.class);
        subscribeWithCallbacks(getApiService().getSurveys(guid), response -> {
            List<Survey> surveys = response.getSurveyResponse().getActiveSurveyList();
            // A null active list is treated as empty, so nothing opens.
            for (Survey survey : surveys == null ? new ArrayList<Survey>() : surveys) {
                // Compares as strings: a pushed 42 matches a user-survey id of "42", and every
                // matching survey is opened.
                if (String.valueOf(userSurveyId).equals(survey.getUserSurveyId())) {
                    getView().openSurvey(survey);
                }
            }
            showNext();
        }, error -> showNext());
    }

    @Override
    public void openNotifications() {
        getView().openNotifications();
    }

    @Override
    public void showNext() {
        // Returns without doing anything when the queue is empty; otherwise the head is removed
        // before its step runs, so no step runs twice.
        if (StringUtils.isEmpty(queue))
            return;

        QueueItem current = queue.remove(0);
        // Example: with [ANNOUNCEMENT, LOCATION], the first call fetches announcements; when that
        // request ends, its handler calls showNext, which starts location work and leaves the
        // queue empty.
        switch (current) {
            case SURVEY:
                getView().showPushedSurvey();
                break;
            case LOCATION:
                getView().startLocationWork();
                break;
            case ONEQUSTION:
                fetchOneQuestion();
                break;
            case ANNOUNCEMENT:
                fetchAnnouncements();
                break;
        }
    }

    @Override
    public void sendLocation(int surveyId, double latitude, double longitude) {
        PreferenceStore preferenceStore = new PreferenceStore(getView().getContext());
        String guid = preferenceStore.get("key_guid", String.class);
        // The player id comes from the push library's device state and goes into the request along
        // with the guid and device id.
        String playerId = OneSignal.getDeviceState().getUserId();
        String udid = "zamazingo";
        try {
            udid = AppUtils.getDeviceId(getView().getContext());
        }
        catch (Exception ex) {
            // keeps the placeholder device id when it can't be read
        }
        // Success and error both advance the queue; the completion callback does nothing.
        subscribeWithCallbacks(
                getApiService().sendLocation(new SendLocationRequest(guid, udid, playerId, surveyId, latitude, longitude)),
                this::onLocationSent,
                this::onLocationError,
                DashboardPresenter::onLocationComplete);
    }

    @Override
    public void submitSurvey(String surveyId, String questionId, String value) {
        PreferenceStore preferenceStore = new PreferenceStore(getView().getContext());
        String guid = preferenceStore.get("key_guid", String.class);
        // The answer body maps the question id to the chosen value, e.g. question "7" and value
        // "3" give {"7":"3"}; the first constructor argument is sent empty.
        JsonObject valueJsonObject = new JsonObject();
        valueJsonObject.addProperty(questionId, value);
        OneQuestionSurveyAnswer answer = new OneQuestionSurveyAnswer("", surveyId, valueJsonObject, guid);
        subscribeWithCallbacks(
                getApiService().sendOneQuestionAnswer(answer),
                this::onSurveySent,
                this::onSurveyError,
                DashboardPresenter::onSurveyComplete);
    }

    private void handleAnnouncementsResponse(CheckAnnouncementsMainResponse resp) {
        CheckAnnouncementsResponse checkAnnouncementsResponse = resp.getResponse();
        // With no announcements the flow takes the next queued step.
        if (checkAnnouncementsResponse.isHasAnnouncement() == false) {
            this.showNext();
            return;
        }

        // If every announcement was already seen, the queue advances instead of showing an empty
        // list.
        List<Announcement> items = filterSeenAnnouncements(checkAnnouncementsResponse.getAnnouncements());
        if (items.size() > 0) {
            // Showing announcements does not advance the queue; that waits for a later showNext.
            getView().showAnnouncements(items);
        } else {
            this.showNext();
        }
    }

    public void fetchAnnouncements() {
        subscribeWithCallbacks(
                getApiService().checkAnnouncements(),
                this::handleAnnouncementsResponse,
                this::onAnnouncementsError,
                DashboardPresenter::onAnnouncementsComplete);
    }

    public void fetchOneQuestion() {
        PreferenceStore preferenceStore = new PreferenceStore(getView().getContext());
        String guid = preferenceStore.get("key_guid", String.class);
        subscribeWithCallbacks(
                getApiService().getOneQuestion(guid),
                this::handleOneQuestionResponse,
                this::onOneQuestionError,
                DashboardPresenter::onOneQuestionComplete);
    }

    private void handleOneQuestionResponse(List<OneQuestionResponse> oneQuestionResponses) {
        // Only the first response is used; an empty list, a null first entry or one with no survey
        // all skip to the next step.
        if (StringUtils.isEmpty(oneQuestionResponses) == false) {
            if (oneQuestionResponses.get(0) == null || oneQuestionResponses.get(0).getSurvey() == null) {
                this.showNext();
                return;
            }
            getView().showQuestion(oneQuestionResponses.get(0));
        } else {
            this.showNext();
        }
    }

    /**
     * The Boolean is not checked, so a false result advances the queue exactly as true does.
     */
    private void onLocationSent(Boolean sent) {
        this.showNext();
    }

    private void onSurveySent(Boolean sent) {
        this.showNext();
    }

    /**
     * The completion callbacks are empty; the queue advances only from the success and error
     * handlers.
     */
    private static void onLocationComplete() {}

    private static void onSurveyComplete() {}

    private static void onAnnouncementsComplete() {}

    private static void onOneQuestionComplete() {}

    /**
     * A failed announcement check takes the next queued step, the same as an empty result.
     */
    private void onAnnouncementsError(ApiError error) {
        this.showNext();
    }

    /**
     * Errors are not shown to the member; like the announcement one, each of these error handlers
     * only advances the queue.
     */
    private void onLocationError(ApiError error) {
        this.showNext();
    }

    private void onOneQuestionError(ApiError error) {
        this.showNext();
    }

    private void onSurveyError(ApiError error) {
        this.showNext();
    }
}
