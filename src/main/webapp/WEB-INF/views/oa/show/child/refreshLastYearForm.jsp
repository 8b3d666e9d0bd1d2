<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>犬展积分榜复合刷新</title></head>
<body>
	<h1>犬展积分榜复合刷新</h1>
	<form method="post" action="${pageContext.request.contextPath}/a/results/showResults/refreshLastYearSave">
		<label>犬展编号（逗号分隔） <textarea name="showCode"><c:out value="${showResults.showCode}"/></textarea></label>
		<button type="submit">刷 新</button>
	</form>
</body>
</html>
