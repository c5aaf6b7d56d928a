/*
 * Runs the converter for BaseModel<LoginModel> on three bodies: a success, an error code with its
 * message, and a body that is not JSON.
 */
package com.renlenix.flmshd.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.reflect.TypeToken;
import com.renlenix.flmshd.common.model.LoginModel;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Converter;

/**
 * Every answer goes through CustomResponseConverter: error 0 is parsed whole into the model, any
 * other error keeps only its code, message and raw data, and a body that is not JSON fails.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomResponseConverterTest {
    /**
     * Built for BaseModel<LoginModel>, so successful data comes back as a LoginModel; annotations
     * and Retrofit are passed as null.
     */
    private final Converter<ResponseBody, ?> converter = CustomGsonConverterFactory.create()
            .responseBodyConverter(new TypeToken<BaseModel<LoginModel>>() {
            }.getType(), null, null);

    private BaseModel<?> convert(String body) throws Exception {
        return (BaseModel<?>) converter.convert(ResponseBody.create(MediaType.parse("application/json"), body));
    }

    @Test
    public void successIsParsedIntoTheModel() throws Exception {
        BaseModel<?> model = convert("{\"error\":0,\"msg\":\"ok\",\"data\":{\"id\":\"7\",\"phone\":\"13800138000\"}}");
        assertTrue(model.isSuccess());
        // The cast holds because the TypeToken gave LoginModel as the data type.
        assertEquals("13800138000", ((LoginModel) model.getData()).getPhone());
    }

    @Test
    public void anErrorKeepsItsCodeAndMessage() throws Exception {
        BaseModel<?> model = convert("{\"error\":2,\"msg\":\"已在别处登录\",\"data\":null}");
        // Error 2 is kept as the model's code along with its message.
        assertEquals(2, model.getCode());
        assertEquals("已在别处登录", model.getMsg());
    }

    @Test(expected = RuntimeException.class)
    public void aBodyThatIsNotJsonFails() throws Exception {
        // An HTML error page is not JSON, so convert throws a RuntimeException.
        convert("<html>502</html>");
    }
}
