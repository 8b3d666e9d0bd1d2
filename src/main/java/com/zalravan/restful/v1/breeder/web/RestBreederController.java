/*
 * Spring MVC controller under /api/v1/breeder: GET /getMyDog passes the raw request to
 * RestBreederService and writes the returned RESTResponse directly to the servlet response.
 */
package com.zalravan.restful.v1.breeder.web;

import com.zalravan.core.RESTResponse;
import com.zalravan.restful.v1.breeder.service.RestBreederService;
import com.zalravan.restful.v1.sys.web.BaseRestController;
import com.zalravan.util.ServletUtils;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

@Controller
@RequestMapping("/api/v1/breeder")
public class RestBreederController extends BaseRestController {

    /**
     * Field-injected; the controller holds no other state.
     */
    @Autowired
    private RestBreederService restBreederService;

    /**
     * 我的犬
     * @param request
     * @param response
     * @throws IOException
     */
    @RequestMapping(value="/getMyDog",method = RequestMethod.GET)
    public void getMyDog(HttpServletRequest request, HttpServletResponse response) throws IOException {
        RESTResponse result = restBreederService.getMyDog(request);
        // The method returns void, so the reply is what writeResponse writes; an IOException there
        // propagates.
        ServletUtils.writeResponse(response, result);
    }

}
