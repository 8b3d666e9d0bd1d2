<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- 与顺丰快递单同一版式 --%>
<c:set var="printTitle" value="挂号信打印" scope="request"/>
<jsp:include page="expressSendPrintSF.jsp"/>
