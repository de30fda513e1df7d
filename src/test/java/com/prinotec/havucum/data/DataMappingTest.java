/*
 * Checks how survey and registration data cross two boundaries: Gson, which reads and writes JSON,
 * and Parceler, which sends objects through an Android Parcel under Robolectric. The first test
 * reads a nested survey list, checks the converted values, then writes the objects back and
 * compares the JSON keys. It does the same for a registration request. The second test wraps a
 * response, sends it through a parcel and unwraps it. It then checks the fields and that a survey
 * listed twice is still a single object.
 */
package com.prinotec.havucum.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.prinotec.havucum.data.entity.data.Survey;
import com.prinotec.havucum.data.entity.data.SurveyListResponse;
import com.prinotec.havucum.data.entity.data.SurveyResponse;
import com.prinotec.havucum.data.entity.enums.SurveyProvider;
import com.prinotec.havucum.data.entity.enums.SurveyStatus;
import com.prinotec.havucum.data.request.RegisterRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataMappingTest {

    private final Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation()
            .setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();

    @Test
    public void jsonKeepsSerializedNamesThroughNestedListsAndDates() {
        // The JSON uses the server's names, surveyValue and surveyEndTime, and the strings "1" and
        // "2" for the enums. The entity must map these to award, due date, STARTED and a provider.
        String json = "{\"profileSurvey\":{\"activeSurveyList\":[{\"userSurveyGuid\":\"g1\",\"surveyValue\":25,"
                + "\"surveyEndTime\":\"2026-12-20T10:30:00\",\"status\":\"1\",\"providerId\":\"2\",\"name\":\"Anket\"}],"
                + "\"missedSurveyList\":[]}}";
        SurveyListResponse response = gson.fromJson(json, SurveyListResponse.class);
        Survey survey = response.getSurveyResponse().getActiveSurveyList().get(0);
        assertEquals("g1", survey.getUserSurveyGuid());
        assertEquals(25, survey.getAward());
        assertEquals(SurveyStatus.STARTED, survey.getStatus());
        // Serializing a Date on its own gives a quoted string, so the quotes are stripped before
        // the text is compared with the input.
        assertEquals("2026-12-20T10:30:00", gson.toJson(survey.getDueDate()).replace("\"", ""));
        assertTrue(response.getSurveyResponse().getMissedSurveyList().isEmpty());

        // Writing the parsed object again must use the same JSON names, not the getter names, and
        // must write status back as the string "1".
        JsonObject written = gson.toJsonTree(response).getAsJsonObject().getAsJsonObject("profileSurvey")
                .getAsJsonArray("activeSurveyList").get(0).getAsJsonObject();
        assertEquals("g1", written.get("userSurveyGuid").getAsString());
        assertEquals(25, written.get("surveyValue").getAsInt());
        assertEquals("2026-12-20T10:30:00", written.get("surveyEndTime").getAsString());
        assertEquals("1", written.get("status").getAsString());

        // userName is written under the lower-case key "username" and phoneNumber under
        // "phonenumber". Reading the tree back checks that the mapping works in both directions.
        RegisterRequest request = new RegisterRequest();
        request.setUserName("ada");
        request.setPhoneNumber("5551234567");
        JsonObject requestJson = gson.toJsonTree(request).getAsJsonObject();
        assertEquals("ada", requestJson.get("username").getAsString());
        assertEquals("5551234567", requestJson.get("phonenumber").getAsString());
        assertEquals("ada", gson.fromJson(requestJson, RegisterRequest.class).getUserName());
    }

    @Test
    public void parcelRoundTripKeepsFieldsAndSharedInstances() {
        Survey survey = new Survey();
        survey.setUserSurveyGuid("g1");
        survey.setName("Anket");
        survey.setAward(25);
        survey.setDueDate(new Date(1766226600000L));
        survey.setStatus(SurveyStatus.STARTED);
        survey.setProviderId(SurveyProvider.HAVUC);
        SurveyResponse response = new SurveyResponse();
        // The same Survey is added twice, so the round trip can show that object identity is kept:
        // the copy holds one instance in both slots, not two equal ones.
        response.setActiveSurveyList(new ArrayList<>(Arrays.asList(survey, survey)));

        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(Parcels.wrap(response), 0);
        // The position is rewound before reading, or readParcelable would start after the data
        // that was just written.
        parcel.setDataPosition(0);
        Parcelable read = parcel.readParcelable(getClass().getClassLoader());
        SurveyResponse copy = Parcels.unwrap(read);

        List<Survey> surveys = copy.getActiveSurveyList();
        assertEquals(2, surveys.size());
        assertSame(surveys.get(0), surveys.get(1));
        Survey back = surveys.get(0);
        assertEquals("g1", back.getUserSurveyGuid());
        assertEquals("Anket", back.getName());
        assertEquals(25, back.getAward());
        assertEquals(survey.getDueDate(), back.getDueDate());
        assertEquals(survey.getStatus(), back.getStatus());
        assertEquals(survey.getProviderId(), back.getProviderId());
        // missedSurveyList was never set, so it comes back null, not as an empty list.
        assertNull(copy.getMissedSurveyList());
    }
}
