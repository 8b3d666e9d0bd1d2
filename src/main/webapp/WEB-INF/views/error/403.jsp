<%@ page contentType="text/html;charset=UTF-8" %>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>403</title></head>
<body>
	<h1>操作权限不足</h1>
</body>
</html>
