<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>管理首页</title></head>
<body>
	<p>欢迎，<c:out value="${user.name}"/>。 <a href="${pageContext.request.contextPath}${adminPath}/logout">退出</a></p>
</body>
</html>
