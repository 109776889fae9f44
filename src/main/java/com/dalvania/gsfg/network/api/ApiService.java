/*
 * Declares the server's endpoints for a Retrofit client. Each path is relative to the client's
 * base URL. The returned Observable makes the request when it is subscribed and emits one
 * DataResponse, whose code, not the HTTP status, says whether the call succeeded.
 */
package com.dalvania.gsfg.network.api;

import com.dalvania.sfgadf.BaseDto;
import com.dalvania.sfgadf.DataResponse;
import com.dalvania.sfgadf.common.dto.RegisterUserDto;
import com.dalvania.sfgadf.common.vo.CountryVO;
import com.dalvania.sfgadf.common.vo.LoginVO;
import com.dalvania.sfgadf.common.vo.ScenicSpot;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The app's server API.
 */
public interface ApiService {
    @POST("api/configs")
    Observable<DataResponse<Map<String, String>>> configs(@Body BaseDto dto);

    @POST("api/login")
    Observable<DataResponse<LoginVO>> login(@Body RegisterUserDto dto);

    @POST("api/register")
    Observable<DataResponse<Object>> register(@Body RegisterUserDto dto);

    /**
     * The page number travels in the query string, while the body carries an empty BaseDto.
     */
    @POST("api/countries")
    Observable<DataResponse<List<CountryVO>>> countries(@Body BaseDto dto, @Query("pageIndex") int pageIndex);

    @GET("api/spots")
    Observable<DataResponse<List<ScenicSpot>>> spots(@Query("countryId") long countryId);
}
