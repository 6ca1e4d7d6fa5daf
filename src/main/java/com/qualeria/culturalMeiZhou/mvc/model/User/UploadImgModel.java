/*
 * Uploads one file as a multipart request together with user, comment, upload and model
 * identifiers, and returns the server's ResultBean. post wraps the File in an OkHttp part named
 * "file" that carries the file's own name, then hands it with the four strings to a Retrofit proxy
 * of UploadImgService.
 */
package com.qualeria.culturalMeiZhou.mvc.model.User;

import com.qualeria.culturalMeiZhou.base.BaseModel;
import com.qualeria.culturalMeiZhou.entity.ResultBean;

import io.reactivex.Flowable;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public class UploadImgModel extends BaseModel {

    public final String TAG =getClass().getName();
    UploadImgService service = networkManager.getRetrofit("http://mz.culture.example").create(UploadImgService.class);
    public Flowable<ResultBean> post(String userId, String cemmentId,String uploadType,String modelType,File file) {

        // The file is not read here; OkHttp reads it when the body is written, so it must still
        // exist when the request is sent after subscription.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        return service.getBeforeNews(userId, cemmentId,uploadType,modelType,body);
    }




    public interface UploadImgService{
        /**
         * max-age is 0 here, unlike the 3600 used elsewhere, and the path lacks a leading slash,
         * so Retrofit resolves it relative to the base URL's path.
         */
        @Headers("Cache-Control: public, max-age=0")
        @Multipart
        @POST("appUser/uploadAppFiles.do")
        Flowable<ResultBean> getBeforeNews(@Query("userId") String userId,
                                           @Query("cemmentId") String cemmentId,
                                           @Query("uploadType") String uploadType,
                                           @Query("modelType") String modelType,
                                           @Part MultipartBody.Part body);
    }
}
