<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>管理登录</title></head>
<body>
	<h1>管理登录</h1>
	<c:if test="${not empty message}"><p class="message">${message}</p></c:if>
	<form method="post">
		<label>登录名 <input type="text" name="username" value="<c:out value='${username}'/>"></label>
		<label>密码 <input type="password" name="password"></label>
		<button type="submit">登 录</button>
	</form>
</body>
</html>
