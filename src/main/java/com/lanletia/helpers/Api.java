package com.lanletia.helpers;

import com.lanletia.fragments.job.custom_filter.CustomFilterResponse;
import com.lanletia.fragments.ondemand.profile.presenter.CreateProfileResponse;
import com.lanletia.fragments.ondemand.profile.presenter.JobCategoryResponse;
import com.lanletia.fragments.ondemand.profile.presenter.JobRequirementsResponse;
import com.lanletia.fragments.ondemand.profile.presenter.ProfileBody;
import com.lanletia.fragments.ondemand.profile.presenter.ProfileResponse;
import com.lanletia.fragments.rapid_deployment.model.JobIndustry;
import com.lanletia.fragments.rapid_deployment.model.Profile;
import com.lanletia.fragments.rapid_deployment.model.Shift;
import com.lanletia.models.ApiResponse;
import com.lanletia.models.GetTimeSheetData;
import com.lanletia.models.ProfileCheck;
import com.lanletia.models.TimeSheet;
import com.lanletia.timesheet.dao.TimeSheetEntry;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Every backend call of the app. RetrofitRequest adds the signed-in user's token to each.
 */
public interface Api {

    // Job search and on-demand profile

    @GET("api/custom-filters")
    Call<CustomFilterResponse> getCustomFilter(@Query("client") String client);

    @GET("ondemand/profile")
    Call<ProfileResponse> getProfile(@Query("client") String client, @Query("email") String email);

    /** profileId "" creates the signed-in user's profile, otherwise updates it. */
    @POST("ondemand/profile")
    Call<CreateProfileResponse> onDemandUpdateProfile(@Query("id") String profileId, @Query("client") String client,
                                                      @Body ProfileBody profileBody);

    @GET("ondemand/job-categories")
    Call<JobCategoryResponse> getOnDemandJobCategory(@Query("client") String client);

    @GET("ondemand/job-requirements")
    Call<JobRequirementsResponse> getOnDemandJobRequirements();

    // Rapid deployment: sign-in and profile

    @GET("api/profile/check")
    Call<ApiResponse<ProfileCheck>> checkProfile(@Query("email") String email);

    /** Body {"email", "code"}; the answer carries the token and the profile. */
    @POST("api/profile/verify")
    Call<ApiResponse<Profile>> verifyCode(@Body Map<String, String> emailAndCode);

    @POST("api/profile")
    Call<ApiResponse<Profile>> saveProfile(@Body Profile profile);

    @GET("api/account")
    Call<ApiResponse<Profile>> getAccountInfo();

    @GET("api/industries")
    Call<ApiResponse<List<JobIndustry>>> getJobIndustries();

    /** Body {"email", "userId"} of the stored user; the answer carries the new token. */
    @POST("api/token/refresh")
    Call<ApiResponse<Object>> refreshToken(@Body Map<String, String> user);

    // Rapid deployment: shifts

    @GET("api/shifts/assigned")
    Call<ApiResponse<List<Shift>>> getAssignedShifts();

    @GET("api/shifts/offers")
    Call<ApiResponse<List<Shift>>> getJobOffers();

    /** positions: job position titles joined with ","; industry: the industry id. */
    @GET("api/shifts/available")
    Call<ApiResponse<List<Shift>>> getAvailableShifts(@Query("positions") String positions, @Query("industry") String industry);

    @POST("api/shifts/{id}/interest")
    Call<ApiResponse<Object>> sendInterest(@Path("id") String shiftId);

    @POST("api/offers/{id}/accept")
    Call<ApiResponse<Object>> acceptJobOffer(@Path("id") String offerId);

    /** Body {"reason"}. */
    @POST("api/offers/{id}/decline")
    Call<ApiResponse<Object>> declineJobOffer(@Path("id") String offerId, @Body Map<String, String> reason);

    // Time sheets

    @GET("api/timesheet/company-location")
    Call<ApiResponse<TimeSheet>> getTimeSheetCompanyLocation();

    @GET("api/timesheets/{id}")
    Call<ApiResponse<GetTimeSheetData>> getTimeSheetData(@Path("id") String timeSheetId);

    /** Body {"entries": the punches saved on the device}; each is applied to its time card. */
    @POST("api/timesheets/{id}/entries")
    Call<ApiResponse<Object>> sendTimeSheetEntries(@Path("id") String timeSheetId, @Body Map<String, List<TimeSheetEntry>> entries);
}
