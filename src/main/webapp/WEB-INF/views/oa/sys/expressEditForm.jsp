<%@ page contentType="text/html;charset=UTF-8" %>
<%-- 修改邮寄：与新建邮寄同一表单 --%>
<jsp:include page="expressSendForm.jsp"/>
