/*
 * Declares the app's server calls for Retrofit. Each method maps to one relative path, resolved
 * against the base URL the Retrofit instance is built with. Calling a method gives an Observable
 * that performs the request when subscribed and emits the decoded body. A non-success status
 * arrives as an error. ForgetPasswordPresenterImpl, for example, subscribes to forgetPassword and
 * logs out once it emits.
 */
package api;

import com.prinotec.havucum.data.entity.data.AuthResponse;
import com.prinotec.havucum.data.entity.data.CheckAnnouncementsMainResponse;
import com.prinotec.havucum.data.entity.data.FamilySurveyListResponse;
import com.prinotec.havucum.data.entity.data.ProfileResponse;
import com.prinotec.havucum.data.entity.data.SurveyListResponse;
import com.prinotec.havucum.data.entity.data.TransactionResponse;
import com.prinotec.havucum.data.entity.data.User;
import com.prinotec.havucum.data.entity.data.UserContractItem;
import com.prinotec.havucum.data.entity.data.UserContractResponse;
import com.prinotec.havucum.data.request.ChangeNotificationSettingRequest;
import com.prinotec.havucum.data.request.CheckVersionRequest;
import com.prinotec.havucum.data.request.ContractSignedRequest;
import com.prinotec.havucum.data.request.ForgetPasswordRequest;
import com.prinotec.havucum.data.request.RegisterRequest;
import com.prinotec.havucum.data.request.RequestMail;
import com.prinotec.havucum.data.request.RequestOtp;
import com.prinotec.havucum.data.request.RequestSurveyOtp;
import com.prinotec.havucum.data.request.RequestSuspendAccount;
import com.prinotec.havucum.data.request.SendLocationRequest;
import com.prinotec.havucum.data.request.UpdatePushIdRequest;
import com.prinotec.havucum.data.request.ValidateFamilySurveyOtp;
import com.prinotec.havucum.data.request.ValidateOtp;
import com.prinotec.havucum.network.response.OneQuestionResponse;
import com.prinotec.havucum.network.response.OneQuestionSurveyAnswer;
import com.prinotec.havucum.network.response.VersionCheckResponse;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The app's HTTP API. Request objects go as JSON bodies, single keys as query parameters.
 */
public interface ApiService {
    /**
     * Emits a User on success. Its subscriber then logs the session out and clears the stored user
     * keys.
     */
    @POST("account/forgetPassword")
    Observable<User> forgetPassword(@Body ForgetPasswordRequest request);

    /**
     * Suspend and delete take the same RequestSuspendAccount body; only the path tells the server
     * which action to take.
     */
    @POST("account/suspend")
    Observable<Boolean> suspendAccount(@Body RequestSuspendAccount request);

    @POST("account/delete")
    Observable<Boolean> deleteAccount(@Body RequestSuspendAccount request);

    /**
     * Both OTP calls return the body as a plain String rather than a typed response.
     */
    @POST("otp/validate")
    Observable<String> validateOtp(@Body ValidateOtp request);

    @POST("otp/request")
    Observable<String> requestOtp(@Body RequestOtp request);

    /**
     * The value goes in the query string, so a user name of foo requests
     * account/checkUserName?userName=foo.
     */
    @GET("account/checkUserName")
    Observable<String> checkUserNameAvailability(@Query("userName") String userName);

    @GET("account/checkEmail")
    Observable<String> checkEmailAvailability(@Query("email") String email);

    /**
     * Per-user reads pass userGuid as a query parameter rather than in a body.
     */
    @GET("transactions")
    Observable<TransactionResponse> getTransactions(@Query("userGuid") String userGuid);

    @POST("version/check")
    Observable<VersionCheckResponse> checkVersion(@Body CheckVersionRequest request);

    /**
     * Answers with a full ProfileResponse, the same type getProfile, updateProfile and
     * updateProfilePhoto return.
     */
    @POST("profile/pushId")
    Observable<ProfileResponse> updatePushId(@Body UpdatePushIdRequest request);

    @GET("profile")
    Observable<ProfileResponse> getProfile(@Query("userGuid") String userGuid);

    /**
     * Takes no user parameter. Like checkUserContract and checkAnnouncements, it relies on headers
     * added by the client to identify the caller.
     */
    @GET("contract")
    Observable<UserContractItem> getUserContract();

    @POST("contract/sign")
    Observable<UserContractResponse> signContract(@Body ContractSignedRequest request);

    @POST("settings/notification")
    Observable<String> changeNotificationSetting(@Body ChangeNotificationSettingRequest request);

    @POST("account/register")
    Observable<AuthResponse> register(@Body RegisterRequest request);

    @POST("account/sendMail")
    Observable<String> sendMail(@Body RequestMail request);

    /**
     * Family surveys come back as a list, while getSurveys returns one SurveyListResponse wrapper.
     */
    @GET("family/surveys")
    Observable<List<FamilySurveyListResponse>> getFamilySurveys(@Query("userGuid") String userGuid);

    @GET("surveys")
    Observable<SurveyListResponse> getSurveys(@Query("userGuid") String userGuid);

    /**
     * The family-survey OTP calls use their own request types and paths, separate from the account
     * OTP calls above.
     */
    @POST("family/surveys/otp/validate")
    Observable<String> validateFamilySurveyOtp(@Body ValidateFamilySurveyOtp request);

    @POST("family/surveys/otp/request")
    Observable<String> requestSurveyOtp(@Body RequestSurveyOtp request);

    /**
     * Location updates and one-question answers report only success or failure as a Boolean.
     */
    @POST("location")
    Observable<Boolean> sendLocation(@Body SendLocationRequest request);

    @POST("oneQuestion/answer")
    Observable<Boolean> sendOneQuestionAnswer(@Body OneQuestionSurveyAnswer answer);

    @GET("announcements")
    Observable<CheckAnnouncementsMainResponse> checkAnnouncements();

    @GET("oneQuestion")
    Observable<List<OneQuestionResponse>> getOneQuestion(@Query("userGuid") String userGuid);

    /**
     * Login and register both return AuthResponse.
     */
    @POST("account/login")
    Observable<AuthResponse> login(@Body com.prinotec.havucum.data.request.LoginRequest request);

    @GET("cities")
    Observable<List<com.prinotec.havucum.data.entity.data.City>> getCities();

    @POST("profile/toslaCode")
    Observable<String> updateToslaCode(@Body com.prinotec.havucum.data.request.UpdateToslaRequest request);

    @POST("surveys/start")
    Observable<Boolean> startSurvey(@Body com.prinotec.havucum.data.request.StartSurveyRequest request);

    @POST("family/surveys/start")
    Observable<Boolean> startFamilySurvey(@Body com.prinotec.havucum.data.request.StartFamilySurveyRequest request);

    @POST("payment/request")
    Observable<String> sendPaymentRequest(@Body com.prinotec.havucum.data.entity.data.PaymentInfo request);

    @POST("account/changePassword")
    Observable<String> changePassword(@Body com.prinotec.havucum.data.request.ChangePasswordRequest request);

    @POST("contactUs")
    Observable<String> contactUs(@Body com.prinotec.havucum.data.request.ContactUsRequest request);

    @GET("faq")
    Observable<com.prinotec.havucum.data.entity.data.Faq> getFaqs();

    /**
     * cityKey selects the city whose towns are listed, so towns are fetched per city after
     * getCities.
     */
    @GET("towns")
    Observable<List<com.prinotec.havucum.data.entity.data.Town>> getTowns(@Query("cityKey") String cityKey);

    @POST("profile/update")
    Observable<ProfileResponse> updateProfile(@Body com.prinotec.havucum.data.request.UpdateProfileInfoRequest request);

    @GET("family/members")
    Observable<List<com.prinotec.havucum.data.entity.data.FamilyMember>> getFamilyMembers(@Query("userGuid") String userGuid);

    @GET("family/proximities")
    Observable<List<com.prinotec.havucum.data.entity.data.FamilyProximity>> getFamilyProximities();

    /**
     * Adding and editing a family member both return the member as the server stored it.
     */
    @POST("family/members/add")
    Observable<com.prinotec.havucum.data.entity.data.FamilyMember> addFamilyMember(@Body com.prinotec.havucum.data.request.AddFamilyMemberRequest request);

    @POST("family/members/edit")
    Observable<com.prinotec.havucum.data.entity.data.FamilyMember> editFamilyMember(@Body com.prinotec.havucum.data.request.EditFamilyMemberRequest request);

    @GET("family/sesSurveyUrl")
    Observable<com.prinotec.havucum.network.response.SesSurveyUrlResponse> getSesSurveyUrl();

    @POST("profile/photo")
    Observable<ProfileResponse> updateProfilePhoto(@Body com.prinotec.havucum.data.request.RequestUpdateProfilePhoto request);

    @GET("notifications")
    Observable<List<com.prinotec.havucum.data.entity.data.Notification>> getNotifications(@Query("userGuid") String userGuid);

    /**
     * Unlike getUserContract, which fetches the contract itself, this returns a
     * CheckUserContractResponse.
     */
    @GET("contract/check")
    Observable<com.prinotec.havucum.data.entity.data.CheckUserContractResponse> checkUserContract();
}
