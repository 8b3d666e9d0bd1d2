<%@ page contentType="text/html;charset=UTF-8" %>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>胸花管理</title></head>
<body>
	<h1>胸花管理</h1>
</body>
</html>
