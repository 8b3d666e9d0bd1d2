/*
 * Exposes two GET endpoints under /cku/v2/shows/championLogin that read query parameters, delegate
 * to CkuChampionLoginService and write its RESTResponse straight to the servlet response. Each
 * handler returns void, so the output comes only from that direct write.
 */
package com.zalravan.restful.v2.show.web;

import com.zalravan.core.RESTResponse;
import com.zalravan.restful.v1.show.service.CkuChampionLoginService;
import com.zalravan.restful.v1.sys.web.BaseRestController;
import com.zalravan.util.ServletUtils;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * V2.中犬协个人排名相关接口
 */

@Controller
@RequestMapping("/cku/v2/shows/championLogin")
public class CkuChampionLoginControllerV2 extends BaseRestController {

    /**
     * Shared ranking service; both endpoints only adapt request parameters to its methods.
     */
    @Autowired
    private CkuChampionLoginService restChampionLoginService;



    /**
     * 根据犬只血统证书号查询犬只排名
     *
     */
    @RequestMapping(value = "/getChampionLogin", method = {RequestMethod.GET})
    @ResponseBody
    public void getChampionLogin(HttpServletRequest request, HttpServletResponse response) throws IOException {

        // loginType is read without a default, while pedigreeCertifiedCode, pageNo and pageSize
        // become null when absent.
        String loginType = ServletUtils.getParameter(request, "loginType");
        // This endpoint always queries with annual null, whereas championLogin takes annual from
        // the request.
        String annual = null;
        String pedigreeCertifiedCode = ServletUtils.getParameter(request, "pedigreeCertifiedCode", null);
        Integer pageNo = ServletUtils.getParameterInt(request, "pageNo", null);
        Integer pageSize = ServletUtils.getParameterInt(request, "pageSize", null);
        // The argument order differs from championLogin: code and annual come before paging.
        RESTResponse result = restChampionLoginService.getChampionLogin(loginType, pedigreeCertifiedCode,  annual, pageNo, pageSize);
        ServletUtils.writeResponse(response, result);
    }

    /**
     * 获取全部排名
     *
     */
    @RequestMapping(value = "/championLogin", method = {RequestMethod.GET})
    @ResponseBody
    public void championLogin(HttpServletRequest request, HttpServletResponse response) throws IOException {
        // Here paging comes before annual in the service call, and a missing annual is passed as
        // null.
        String loginType = ServletUtils.getParameter(request, "loginType");
        Integer pageNo = ServletUtils.getParameterInt(request, "pageNo", null);
        Integer pageSize = ServletUtils.getParameterInt(request, "pageSize", null);
        String annual = ServletUtils.getParameter(request, "annual", null);
        RESTResponse result = restChampionLoginService.championLogin(loginType, pageNo, pageSize,  annual);
        ServletUtils.writeResponse(response, result);
    }

}
