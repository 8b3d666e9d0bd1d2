<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>500</title></head>
<body>
	<h1><c:out value="${exception.message}"/></h1>
</body>
</html>
