/*
 * Sends app requests through RequestModel after turning relative Apis paths into full URLs, using
 * MainApplication's service host or, when that is empty, a fixed base. The byte-array post
 * overloads all end in the four-argument post, which wraps the payload and a PBPublic header into
 * a form map. The Map overload and get send the caller's parameters untouched. init hands the
 * Application to OkGo.
 */
package com.evvaza.xhtz.net;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.evvaza.xhtz.base.MainApplication;
import com.evvaza.xhtz.help.UserHelper;
import com.evvaza.xhtz.net.interfaces.OnRequestCallBack;
import com.evvaza.xhtz.net.interfaces.OnUpLoadCallBack;
import com.evvaza.xhtz.net.request.RequestModel;
import com.evvaza.xhtz.proto.PBPublicOuterClass;
import com.evvaza.xhtz.utils.ValidateUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 网络请求管理类-okGo
 */

public enum NetworkManager {
  /**
   * The single enum constant, the one shared instance.
   */
  INSTANCE;

  public void init(Application app) {
    OkGo.getInstance().init(app);
  }

  /**
   * 不带分页的请求方式
   */
  public void post(String url, OnRequestCallBack onRequestCallBack) {
    // Goes through the paged overload with no data and page 0, so only the dtp field is sent.
    post(url, null, 0, onRequestCallBack);
  }

  /**
   * Unlike the byte-array overloads, adds no dtp field, so no token or client name is sent unless
   * the caller puts them in params.
   */
  public void post(String url, Map<String, String> params, OnRequestCallBack onRequestCallBack) {
      if (TextUtils.isEmpty(MainApplication.getServiceHost())){
          RequestModel.INSTANCE.post("", "http://app.example/"+url, params, onRequestCallBack);
      }else {
          RequestModel.INSTANCE.post("", MainApplication.getServiceHost()+url, params, onRequestCallBack);
          Log.e("serviceHost",MainApplication.getServiceHost()) ;
      }
  }

  public void get(String url, Map<String, String> params, OnRequestCallBack onRequestCallBack) {
      if (TextUtils.isEmpty(MainApplication.getServiceHost())){
          RequestModel.INSTANCE.get("", "http://app.example/"+url, params, onRequestCallBack);
      }else {
          RequestModel.INSTANCE.get("", MainApplication.getServiceHost()+url, params, onRequestCallBack);
      }

  }

  /**
   * The url is passed on as given, with no host prefix, so callers must supply a full URL here.
   */
  public void upLoadFile(String url, String key, File file, OnUpLoadCallBack onUpLoadCallBack) {
    RequestModel.INSTANCE.upLoadFile(url, key, file, onUpLoadCallBack);
  }

  public void upLoadMultiFile(List<LocalMedia> selectList,OnUpLoadCallBack onUpLoadCallBack){

      List<String> uploadSuccessImgs = new ArrayList<>();
      if (TextUtils.isEmpty(MainApplication.getServiceHost())){
          // Uses the first item's compressed path as the starting file, with index 0, so an empty
          // selectList throws IndexOutOfBoundsException here.
          RequestModel.INSTANCE.upLoadMultiFile("http://app.example/"+Apis.uploadImage,"file",uploadSuccessImgs,selectList,new File(selectList.get(0).getCompressPath()),0,onUpLoadCallBack);

      }else {
          RequestModel.INSTANCE.upLoadMultiFile(MainApplication.getServiceHost()+Apis.uploadImage,"file",uploadSuccessImgs,selectList,new File(selectList.get(0).getCompressPath()),0,onUpLoadCallBack);

      }
  }


  /**
   * 需做分页处理的post请求
   */
  public void post(final String url, byte[] data, final int page, final OnRequestCallBack onRequestCallBack) {
    Map<String, String> map = new HashMap<>();
    if (ValidateUtils.isValidate(data)) {
      map.put("data", this.byteArrayToString(data));
    }
    PBPublicOuterClass.PBPublic.Builder publicbuilder = PBPublicOuterClass.PBPublic.newBuilder();
    if (UserHelper.isLogin()) {
      publicbuilder.setKey(UserHelper.getCurrentToken());
    }
    publicbuilder.setClient("android");
    // Page 0 means unpaged, and page and pagesize are left unset; any other page is sent with a
    // pagesize of 10.
    if (page != 0) {
      publicbuilder.setPage(page);
      publicbuilder.setPagesize(10);
    }
    // setClient above makes the header non-empty, so byteArrayToString always has a trailing comma
    // to delete.
    map.put("dtp", this.byteArrayToString(publicbuilder.build().toByteArray()));

      if (TextUtils.isEmpty(MainApplication.getServiceHost())){
          RequestModel.INSTANCE.post("", "http://app.example/"+url, map, onRequestCallBack);
      }else {
          RequestModel.INSTANCE.post("", MainApplication.getServiceHost()+url, map, onRequestCallBack);
          Log.e("serviceHost",MainApplication.getServiceHost()) ;
      }
  }

  /**
   * Writes each byte as a signed decimal followed by a comma, then drops the last comma: bytes {8,
   * -1} give "8,-1", and values over 127 appear negative. An empty array would make
   * deleteCharAt(-1) throw.
   */
  private String byteArrayToString(byte[] data) {
    StringBuilder stringBuilder = new StringBuilder();
    for (byte byteChar : data) {
      stringBuilder.append(byteChar).append(",");
    }
    stringBuilder.deleteCharAt(stringBuilder.length() - 1);
    return stringBuilder.toString();
  }
  /**
   * 带数据、不分页的post请求
   */
  public void post(String url, byte[] data, OnRequestCallBack onRequestCallBack) {
    post(url, data, 0, onRequestCallBack);
  }

  /**
   * 需要分页的post请求
   */
  public void post(String url, int page, OnRequestCallBack onRequestCallBack) {
    post(url, null, page, onRequestCallBack);
  }
}
