/*
 * Plays both sides of request signing: builds signed headers for a fresh token and the email, then
 * recomputes the signature from those headers and compares, and finally maps the client and gender
 * arguments.
 */
import com.quadara.yogrt.commons.constant.Client;
import com.quadara.yogrt.commons.constant.ExceptionStatus;
import com.quadara.yogrt.commons.constant.Gender;
import com.quadara.yogrt.commons.http.entity.DataResponse;
import com.quadara.yogrt.commons.http.entity.StatusResponse;
import com.quadara.yogrt.commons.util.AuthorizationUtils;
import com.quadara.yogrt.commons.util.GeneratorUtils;
import java.util.Map;

/**
 * Signs a request as a client would, checks it as a receiving server would, and reads the client
 * and gender headers. Usage: java -cp target/classes example/SignRequest.java EMAIL CLIENT GENDER
 */
public class SignRequest {

	public static void main(String[] args) {
		if (args.length != 3) {
			System.err.println("usage: SignRequest EMAIL CLIENT GENDER");
			System.exit(2);
		}
		String email = args[0];
		String token = GeneratorUtils.token(email);
		Map<String, String> headers = AuthorizationUtils.getAuthorizationHeaders(token, email, GeneratorUtils.uuid());
		headers.forEach((name, value) -> System.out.println(name + ": " + value));

		String authorization = headers.get(AuthorizationUtils.HEADER_AUTHORIZATION);
		// The header holds the token, a colon and the signature; hex tokens hold no colon, so the
		// text after the first colon is the signature.
		String received = authorization.substring(authorization.indexOf(':') + 1);
		// No header carries the email, so a checker must already hold both the token and the email
		// to recompute this.
		String expected = AuthorizationUtils.signature(token, email, headers.get(AuthorizationUtils.HEADER_TIMESTAMP), headers.get(AuthorizationUtils.HEADER_NONCE));
		System.out.println("signature matches: " + expected.equals(received));

		System.out.println("client: " + Client.from(args[1]));

		// Null or unknown text gives null here, unlike Client.from, which falls back to ANDROID.
		Gender gender = Gender.toGender(args[2]);
		if (gender != null) {
			DataResponse<Gender> response = new DataResponse<Gender>(gender);
			System.out.println("gender: status=" + response.getStatus() + " message=" + response.getMessage() + " data=" + response.getData());
		} else {
			// Its message equals its name, so this prints message=INVALID_PARAMETER.
			ExceptionStatus status = ExceptionStatus.INVALID_PARAMETER;
			StatusResponse response = new StatusResponse(status.getCode(), status.getMessage());
			System.out.println("gender: status=" + response.getStatus() + " message=" + response.getMessage());
		}
	}
}
